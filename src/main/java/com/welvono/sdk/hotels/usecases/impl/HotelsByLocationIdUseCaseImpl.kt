/*
 * Fetches hotels for a list of location ids through the hotels-by-locations service in the current
 * locale, and turns the response into a HotelsByLocationIdDTO Result by mapping its body with
 * toHotelsByLocation.
 */
package com.welvono.sdk.hotels.usecases.impl

import api.services.HotelsByLocationApi
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import app.hotels.search.toHotelsByLocation
import hotel.api.HotelsByLocationsService

internal class HotelsByLocationIdUseCaseImpl(
    private val hotelsByLocationIdService: HotelsByLocationsService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelsByLocationApi {

    override suspend fun getHotelsByLocations(locationsIds: List<Int>): Result<HotelsByLocationIdDTO> {
        // locale.value is read on each call, so a locale change takes effect on the next request
        // but not on one already in flight.
        val response = hotelsByLocationIdService.getHotelsByLocations(
            payload = locationsIds,
            language = locale.value,
        )

        return response.toResult({ body, _ -> body.toHotelsByLocation() })
    }
}
