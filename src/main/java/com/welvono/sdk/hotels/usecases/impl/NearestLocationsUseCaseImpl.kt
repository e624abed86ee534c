/*
 * Fetches the nearest locations for a latitude and longitude pair and converts the response with
 * toNearestLocations inside toResult.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.NearestLocationsDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import hotel.api.NearestLocationService
import app.hotels.search.toNearestLocations
import api.services.NearestLocationApi

internal class NearestLocationsUseCaseImpl(
    private val nearestLocationsService: NearestLocationService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : NearestLocationApi {

    /**
     * locale.value is read at the moment of each call. A change to the shared locale flow
     * therefore applies to the next request, but not to one already in flight.
     */
    override suspend fun getNearestLocations(lat: Double, lon: Double): Result<NearestLocationsDTO> =
        nearestLocationsService.getNearestLocation(locale.value, lat, lon).toResult({ response, _ ->
            response.toNearestLocations()
        })
}
