/*
 * Runs a flight results search by mapping the request DTO to a body, building tracking params from
 * the stored device id, and calling the results service with the package name and configured
 * client device host. The chunked reply is reduced to one optional response DTO.
 */
package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.toSearchResultsResponseDto
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.buildTrackingParams
import com.welvono.sdk.internal.logger.Logger
import mappers.SearchRequestMapper
import com.welvono.sdk.flights.services.ResultsSearchService
import usecases.SearchResultsUseCase

internal class SearchResultsUseCaseImpl(
    private val gson: Gson,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val service: ResultsSearchService
) : SearchResultsUseCase {

    override suspend fun searchTickets(
        url: String,
        searchId: String,
        limit: Int?,
        pricePerPerson: Boolean?,
        order: String,
        dto: SearchResultsRequestDTO
    ): Result<SearchResultsResponseDTO?> {
        val body = SearchRequestMapper.map(dto)
        val gaTid = context.buildTrackingParams(
            search = true,
            deviceId = commonPrefs.deviceId
        )
        // The JSON string is only logged; the service receives the mapped body object itself.
        val bodyJson = gson.toJson(body)
        Logger.tag("MD5").e("Request body: $bodyJson")
        val clientDeviceHost = TravelSdk.config.clientDeviceHost

        val resultsResult = service.search(
            url = url,
            packageName = context.packageName,
            gaTid = gaTid,
            clientDeviceHost = clientDeviceHost,
            searchId = searchId,
            order = order,
            pricePerPerson = pricePerPerson,
            requestBody = body
        )

        // An empty chunk list yields listOfNotNull(null) = [], which firstOrNull turns into null.
        // Otherwise first throws NoSuchElementException unless some chunk id equals "results".
        // isOver is true when any header pair's second element, its value rather than its name,
        // equals "x-stop-marker".
        return resultsResult.toResult({ chunks, headers -> listOfNotNull(
            if (chunks.isEmpty()) null
            else chunks.first { it.chunkId == RESULTS_KEY }.toSearchResultsResponseDto(
                isOver = headers.any { it.second == STOP_MARKER_KEY }
            )
        ) }).map { it.firstOrNull() }
    }

    companion object {
        private const val RESULTS_KEY = "results"
        private const val STOP_MARKER_KEY = "x-stop-marker"
    }
}
