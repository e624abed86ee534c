/*
 * Two favorites tabs, flights then hotels, each carrying a title string resource.
 */
package com.welvono.sdk.feature.info.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class FavoritesTabs(@StringRes val title: Int) {
    FLIGHTS(R.string.ta_flights_tab),
    HOTELS(R.string.ta_hotels_tab),
}
