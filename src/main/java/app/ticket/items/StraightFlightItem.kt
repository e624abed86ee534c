/*
 * Wraps a `StraightFlightsInfo` with a divider flag as a list row. Identity comes from the wrapped
 * info's `id`, and contents compare both the info and the flag.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightsInfo
import com.welvono.sdk.internal.ui.base.Item

internal data class StraightFlightItem(
    val straightFlightsInfo: StraightFlightsInfo,
    val withDivider: Boolean
) : Item {

    companion object {
        private val layoutId = R.layout.ta_item_straight_flight
    }

    override val viewType: Int
        get() = layoutId

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightItem) return false

        // `==` delegates to `StraightFlightsInfo.equals`, so content equality follows that type's
        // definition.
        return straightFlightsInfo == newItem.straightFlightsInfo &&
                withDivider == newItem.withDivider
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightItem) return false

        // Toggling `withDivider` keeps the same identity and shows up only as a content change.
        return straightFlightsInfo.id == newItem.straightFlightsInfo.id
    }
}
