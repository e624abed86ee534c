/*
 * Looks up locations near a coordinate. getNearbyLocations passes the locale flow's current value
 * with lat and lon to LocationInfoService. It maps the reply through toLocationIdDtoList into a
 * Result holding a list of LocationIDDTO.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import app.hotels.search.toLocationIdDtoList
import hotel.api.LocationInfoService
import api.services.NearbyLocationsApi

internal class LocationsInfoUseCaseImpl(
    private val locationInfoService: LocationInfoService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : NearbyLocationsApi {

    override suspend fun getNearbyLocations(lat: Double, lon: Double): Result<List<LocationIDDTO>> =
        locationInfoService.getLocationsInfo(locale.value, lat, lon).toResult({ response, _ ->
            response.toLocationIdDtoList()
        })
}
