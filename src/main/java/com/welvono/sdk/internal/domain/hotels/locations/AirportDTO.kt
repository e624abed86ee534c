package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * An airport found by the hotel location search.
 */
@Keep
internal data class AirportDTO(
    val id: Int,
    val code: String,
    val coords: CoordsDTO,
    val name: String,
    val latinName: String?,
)
