package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.BuyTicketLinkService
import com.welvono.sdk.flights.services.response.toBuyTicketLink
import usecases.BuyTicketLinkUseCase
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.utils.buildRequestSignature
import flightsearch.mapping.BuyTicketLinkDTO as BuyTicketLink

/**
 * Default implementation of [BuyTicketLinkUseCase].
 *
 * Requires tracking params, request signature and app headers.
 *
 * @param context Application context for package name.
 * @param commonPrefs Common preferences for anonymous ID.
 * @param buyTicketLinkService Service for network request.
 */
internal class GetBuyTicketLinkUseCaseImpl(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val buyTicketLinkService: BuyTicketLinkService,
) : BuyTicketLinkUseCase {

    /**
     * Only the target url varies per call. The tracking params, signature, package name and host
     * header come from context, preferences and SDK config.
     */
    override suspend fun getBuyTicketLink(url: String): Result<BuyTicketLink> {
        // Passes isRequest = false, unlike the affiliate search, which passes true.
        val params = DeviceInfoUtils.buildTrackingParams(
            context = context,
            isRequest = false,
            anonymousId = commonPrefs.deviceId,
        )

        // Read the config once so the signature and the host header come from the same snapshot.
        val sdkConfig = TravelSdk.config
        // The request sends no body, so the signature is built over an empty body from the marker
        // and API key.
        // buildRequestSignature takes an Int marker while SdkConfig.marker is a String: keep its
        // "<marker>:<md5>" form with the configured marker.
        val signature = sdkConfig.marker + ":" + buildRequestSignature(
            marker = 0,
            token = sdkConfig.apiKey,
            requestBody = "",
        ).substringAfter(':')

        val response = buyTicketLinkService.getBuyTicketLink(
            url = url,
            params = params,
            signature = signature,
            packageName = context.packageName,
            clientDeviceHost = sdkConfig.clientDeviceHost,
        )
        // The second lambda argument is ignored; only the response body is mapped to a
        // BuyTicketLink.
        return response.toResult({ mapper, _ ->
            mapper.toBuyTicketLink()
        })
    }
}
