package com.welvono.sdk.internal.domain.hotels

import androidx.annotation.Keep

/**
 * Whether the hotel search is available to this application.
 */
@Keep
internal data class HotelsCheckDTO(
    val accessible: Boolean,
)
