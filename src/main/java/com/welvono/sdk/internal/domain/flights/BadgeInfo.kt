package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * The badge shown on a ticket card: its text and the label colour for light and dark themes.
 */
@Keep
data class BadgeInfo(
    val name: String,
    val darkColor: String,
    val lightColor: String,
)
