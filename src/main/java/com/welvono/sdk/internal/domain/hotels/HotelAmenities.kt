/*
 * Maps text to an amenity kind. Only exact lowercase names match, so "ROOM" or any unknown text
 * yields HOTEL.
 */
package com.welvono.sdk.internal.domain.hotels

enum class HotelAmenities {

    ROOM, HOTEL;

    companion object {
        fun fromValue(value: String): HotelAmenities {
            return values()
                .firstOrNull { it.name.lowercase() == value }
                ?: HOTEL
        }
    }
}
