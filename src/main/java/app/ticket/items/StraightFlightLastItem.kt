/*
 * Stands for a field-less row with its own layout. Any two instances compare equal both as items
 * and as contents.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class StraightFlightLastItem : Item {

    companion object {
        private val layoutId = R.layout.ta_item_straight_flight_last
    }

    override val viewType: Int
        get() = layoutId

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightLastItem) return false

        // With no fields to compare, a matching type is the whole check.
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightLastItem) return false

        return true
    }
}
