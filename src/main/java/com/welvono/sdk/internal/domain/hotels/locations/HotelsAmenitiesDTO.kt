package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.HotelAmenities

/**
 * An amenity of the hotels of a location, by the string form of its id (as hotels list them); category tells hotel amenities from room amenities.
 */
@Keep
internal data class HotelsAmenitiesDTO(
    val id: String,
    val name: String,
    val category: HotelAmenities,
    val slug: String = id,
)
