/*
 * Defines a fixed set of large info card variants. Each variant pairs a title and a main subtitle
 * string resource with an icon drawable taken from IconSet. Each variant also lists up to five
 * more subtitle lines.
 */
package com.welvono.sdk.flights.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.IconSet

/**
 * Only the five extra subtitle slots are nullable. In every variant shown, nulls appear only in
 * trailing slots, so a reader can stop at the first null.
 */
internal enum class BigInfoTypes(
    @field:StringRes val title: Int,
    @field:DrawableRes val img: Int,
    @field:StringRes val subtitle: Int,
    @field:StringRes val subtitle1: Int?,
    @field:StringRes val subtitle2: Int?,
    @field:StringRes val subtitle3: Int?,
    @field:StringRes val subtitle4: Int?,
    @field:StringRes val subtitle5: Int?,
) {
    /**
     * Only variant that fills all five extra subtitle slots.
     */
    RECHECK_BAGGAGE(
        title = R.string.ta_recheck_baggage_title,
        img = IconSet.TransferTransfer.iconResId,
        subtitle = R.string.ta_recheck_baggage_subtitle,
        subtitle1 = R.string.ta_recheck_baggage_subtitle1,
        subtitle2 = R.string.ta_recheck_baggage_subtitle2,
        subtitle3 = R.string.ta_recheck_baggage_subtitle3,
        subtitle4 = R.string.ta_recheck_baggage_subtitle4,
        subtitle5 = R.string.ta_recheck_baggage_subtitle_5
    ),

    /**
     * Four extra lines; only subtitle5 is null.
     */
    FAST_TRANSFER(
        title = R.string.ta_info_fast_transfer_title,
        img = IconSet.TransferFast.iconResId,
        subtitle = R.string.ta_info_fast_transfer_subtitle,
        subtitle1 = R.string.ta_info_fast_transfer_subtitle1,
        subtitle2 = R.string.ta_info_fast_transfer_subtitle2,
        subtitle3 = R.string.ta_info_fast_transfer_subtitle3,
        subtitle4 = R.string.ta_info_fast_transfer_subtitle4,
        subtitle5 = null
    ),

    /**
     * Three extra lines; subtitle4 and subtitle5 are null.
     */
    AIRPORT_CHANGE(
        title = R.string.ta_info_airport_change_title,
        img = IconSet.TransferAirportChange.iconResId,
        subtitle = R.string.ta_info_airport_change_subtitle,
        subtitle1 = R.string.ta_info_airport_change_subtitle1,
        subtitle2 = R.string.ta_info_airport_change_subtitle2,
        subtitle3 = R.string.ta_info_airport_change_subtitle3,
        subtitle4 = null,
        subtitle5 = null
    ),


}
