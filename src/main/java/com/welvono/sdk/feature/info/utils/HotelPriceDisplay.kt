/*
 * Hotel price display choices, each pairing a numeric id, 0 or 1, with its title string.
 */
package com.welvono.sdk.feature.info.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class HotelPriceDisplay(val id: Int, @StringRes val title: Int) {
    ALL(0, R.string.ta_price_display_hotel_all),
    SINGLE(1, R.string.ta_price_display_hotel_single),
}
