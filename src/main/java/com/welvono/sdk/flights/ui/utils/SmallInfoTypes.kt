/*
 * Defines two small info card variants. Each variant holds a title string resource, a subtitle
 * string resource and an icon drawable from IconSet.
 */
package com.welvono.sdk.flights.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.IconSet

internal enum class SmallInfoTypes(
    @field:StringRes val title: Int,
    @field:StringRes val subtitle: Int,
    @field:DrawableRes val img: Int,
) {
    /**
     * The icon is passed by position after named arguments, which Kotlin accepts because each
     * argument stays in its declared position.
     */
    VISA(
        title= R.string.ta_info_visa_title,
        subtitle= R.string.ta_info_visa_subtitle,
        IconSet.TransferGuard.iconResId
    ),

    NIGHT_TRANSFER(
        title = R.string.ta_info_night_transfer_title,
        subtitle = R.string.ta_info_night_transfer_subtitle,
        IconSet.TransferNight.iconResId
    ),
}
