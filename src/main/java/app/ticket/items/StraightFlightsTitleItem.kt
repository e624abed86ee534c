/*
 * Stands for a field-less heading row with its own layout. Any two instances match both as items
 * and as contents.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class StraightFlightsTitleItem : Item {

    companion object {
        private val layoutId = R.layout.ta_item_straight_flights_title
    }

    override val viewType: Int
        get() = layoutId

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightsTitleItem) return false

        // There is no state, so a type match alone means equal contents.
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightsTitleItem) return false

        return true
    }
}
