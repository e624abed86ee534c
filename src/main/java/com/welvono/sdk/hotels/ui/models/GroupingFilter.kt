/*
 * Maps each room-grouping choice to its radio button id and back; PRICES is the default grouping.
 */
package com.welvono.sdk.hotels.ui.models

import androidx.annotation.IdRes
import androidx.annotation.Keep
import com.welvono.sdk.R

@Keep
internal enum class GroupingFilter(
    @IdRes val radioButtonId: Int,
) {
    ROOMS(R.id.rooms_radio_button),
    AGENTS(R.id.agents_radio_button),
    PRICES(R.id.prices_radio_button);

    companion object {
        private val defaultFilter = PRICES

        val default
            get() = defaultFilter

        /**
         * Any id other than the three buttons, such as a stale or zero id, falls through to the
         * default, PRICES.
         */
        fun fromRadioButtonId(@IdRes radioButtonId: Int): GroupingFilter {
            return when (radioButtonId) {
                R.id.rooms_radio_button -> ROOMS
                R.id.agents_radio_button -> AGENTS
                R.id.prices_radio_button -> PRICES
                else -> default
            }
        }
    }
}
