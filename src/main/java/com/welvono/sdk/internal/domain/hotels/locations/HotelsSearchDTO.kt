package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * The hotel location search result: hotels, cities, airports, places and the locations they
 * belong to.
 */
@Keep
internal data class HotelsSearchDTO(
    val hotels: List<HotelDTO>,
    val cities: List<CityDTO>,
    val airports: List<AirportDTO>,
    val pois: List<PoisDTO>,
    val locations: List<LocationDTO>,
)
