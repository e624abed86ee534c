/*
 * Holds four Android resource ids for one navigation bar entry; @Keep stops code shrinkers from
 * stripping it.
 */
package com.welvono.sdk.internal.core.config.providers.navigation

import androidx.annotation.Keep

@Keep
internal data class NavigationBarItem(
    val destinationRes: Int,
    val idRes: Int,
    val iconRes: Int,
    val titleRes: Int
)
