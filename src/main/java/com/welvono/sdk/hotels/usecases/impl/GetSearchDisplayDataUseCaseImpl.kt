/*
 * Fetches the display data for one hotel search and returns it as a BadgesResponseModel. It builds
 * tracking params with the search flag on and the stored device id. It sends them to the
 * display-data service with the configured client device host and the app's package name. The raw
 * response is then mapped by toBadgesResponseModel inside toResult.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import app.hotels.search.toBadgesResponseModel
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.buildTrackingParams
import hotel.api.HotelsDisplayDataService
import api.services.SearchResultsApi
import sdk.hotels.search.BadgesResponseModel

internal class GetSearchDisplayDataUseCaseImpl(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val hotelsSearchDisplayDataService: HotelsDisplayDataService,
) : SearchResultsApi {

    override suspend fun getSearchResults(
        searchId: String,
    ): Result<BadgesResponseModel> {
        val trackingParams = context.buildTrackingParams(
            search = true,
            deviceId = commonPrefs.deviceId,
        )

        // Only the response feeds the mapping, and the second lambda argument of toResult is
        // ignored.
        return hotelsSearchDisplayDataService.getHotelsDisplayData(
            trackingParams = trackingParams,
            clientDeviceHost = TravelSdk.config.clientDeviceHost,
            appPackage = context.packageName,
            searchId = searchId,
        ).toResult({ response, _ ->
            response.toBadgesResponseModel()
        })
    }
}
