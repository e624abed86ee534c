/*
 * Polls the search-result service for gate availability within a running search and maps each
 * response to an AvailabilityModel. Each call builds fresh tracking params from the search flag
 * and the stored device id, then sends them with the configured client device host, the package
 * name and the ids of gates already received.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import app.hotels.search.mapAvailability
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.buildTrackingParams
import api.services.SearchGatesApi
import hotel.api.SearchResultService
import sdk.hotels.search.AvailabilityModel

internal class GetSearchResultUseCaseImpl(
    private val searchResultService: SearchResultService,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
) : SearchGatesApi {

    /**
     * The caller passes its accumulated gate ids. For example, a first poll passes an empty set
     * and sends null, while a later poll with {3, 7} sends those two ids.
     */
    override suspend fun pollNewGates(
        searchId: String,
        receivedGatesIds: Set<Int>,
    ): Result<AvailabilityModel> {
        val trackingParams = context.buildTrackingParams(
            search = true,
            deviceId = commonPrefs.deviceId,
        )

        return searchResultService.fetchSearchResult(
            trackingParams = trackingParams,
            clientDeviceHost = TravelSdk.config.clientDeviceHost,
            appPackage = context.packageName,
            searchId = searchId,
            // An empty set of received gates is sent as null.
            polledGateIds = receivedGatesIds.ifEmpty { null },
        ).toResult({ response, _ -> response.mapAvailability() })
    }
}
