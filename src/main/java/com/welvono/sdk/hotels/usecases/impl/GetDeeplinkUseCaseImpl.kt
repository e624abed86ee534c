/*
 * Fetches a deeplink from UrlService. It sends the caller's header and URL with the configured
 * client device host and the app's package name, then maps the response body via toOffer.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.toResult
import sdk.hotels.search.DeeplinkResult
import app.hotels.search.toOffer
import hotel.api.UrlService
import api.services.UrlFetchApi

internal class GetDeeplinkUseCaseImpl(
    private val deeplinkService: UrlService,
    private val context: Context,
) : UrlFetchApi {

    override suspend fun fetch(url: String, header: String): Result<DeeplinkResult> {
        // Reads the config when each call is made, not when the object is built.
        val clientDeviceHost = TravelSdk.config.clientDeviceHost
        val sdkPackageName = context.packageName
        return deeplinkService.fetchUrl(header, clientDeviceHost, sdkPackageName, url).toResult({ body, _ ->
            body.toOffer()
        })
    }
}
