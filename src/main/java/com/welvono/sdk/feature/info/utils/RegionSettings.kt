/*
 * Region settings items, each with a numeric id from 0 to 2 and the string resource used as its
 * title.
 */
package com.welvono.sdk.feature.info.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R

internal enum class RegionSettings(
    val id: Int,
    @StringRes val title: Int,
) {
    APP_LANGUAGE(0, R.string.ta_region_settings_item_app_language),
    COUNTRY(1, R.string.ta_region_settings_item_country),
    CURRENCY(2, R.string.ta_region_settings_item_currency),
}
