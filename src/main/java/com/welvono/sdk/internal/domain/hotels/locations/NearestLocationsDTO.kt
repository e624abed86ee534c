package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * The locations nearest to a point, nearest first.
 */
@Keep
internal data class NearestLocationsDTO(
    val locations: List<LocationDTO> = emptyList(),
)
