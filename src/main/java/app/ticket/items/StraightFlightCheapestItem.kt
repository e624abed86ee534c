/*
 * Models one row showing a price, an optional per-person price, icon and carrier lists, a transfer
 * count and an optional exception message for an `Item`-based list. Two rows count as the same
 * item when their `id` values match. They have the same contents when every displayed field
 * matches.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal data class StraightFlightCheapestItem(
    val id: String,
    val price: String,
    val pricePerPerson: String,
    val icons: List<String>,
    val carriers: List<String>,
    val transferCount: Int,
    val showPricePerPerson: Boolean,
    val exceptionMessage: String?
) : Item {

    companion object {
        private val layoutId = R.layout.ta_item_straight_flight_cheapest
    }

    /**
     * The layout resource id doubles as the view type, so each item class maps to its own layout.
     */
    override val viewType: Int
        get() = layoutId

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightCheapestItem) return false

        // Every field except `id` is compared here, because `areItemsTheSame` already handles
        // identity.
        return price == newItem.price &&
                pricePerPerson == newItem.pricePerPerson &&
                icons == newItem.icons &&
                carriers == newItem.carriers &&
                transferCount == newItem.transferCount &&
                showPricePerPerson == newItem.showPricePerPerson &&
                exceptionMessage == newItem.exceptionMessage
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightCheapestItem) return false

        // Only `id` decides identity, so a new price under the same id counts as changed contents,
        // not a new item.
        return id == newItem.id
    }
}
