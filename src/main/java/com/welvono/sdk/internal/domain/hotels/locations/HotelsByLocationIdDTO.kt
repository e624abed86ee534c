package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * Everything /location/info answers for the searched locations: the locations by id, their
 * places of interest, districts, hotels and amenities.
 */
@Keep
internal data class HotelsByLocationIdDTO(
    val locations: Map<Int, LocationDTO>,
    val pois: List<PoisDTO>,
    val districts: List<DistrictDTO>,
    val hotels: List<HotelDTO>,
    val hotelsAmenities: List<HotelsAmenitiesDTO>,
)
