package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A district of a searched location, used by the districts filter.
 */
@Keep
internal data class DistrictDTO(
    val id: Int,
    val name: String,
)
