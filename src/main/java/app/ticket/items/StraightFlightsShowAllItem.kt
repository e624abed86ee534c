/*
 * Models a row whose only state is the `showing` flag, and gives it its own layout. Any two
 * instances are the same item, and they differ in contents only by that flag.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class StraightFlightsShowAllItem(
    val showing: Boolean
) : Item {

    companion object {
        private val layoutId = R.layout.ta_item_straight_flights_show_all
    }

    override val viewType: Int
        get() = layoutId

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightsShowAllItem) return false

        // The flag is the sole content, so flipping it is reported as a content change.
        return showing == newItem.showing
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightsShowAllItem) return false

        // Identity ignores `showing`, so an instance with the flag flipped counts as the same
        // item.
        return true
    }
}
