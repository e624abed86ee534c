package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A city found by the hotel location search, with the number of properties it has.
 */
@Keep
internal data class CityDTO(
    val id: Int,
    val centerCoords: CoordsDTO,
    val name: String,
    val latinName: String?,
    val fullName: String,
    val latinFullName: String?,
    val propertyTypesCount: PropertyTypesCountDTO,
)
