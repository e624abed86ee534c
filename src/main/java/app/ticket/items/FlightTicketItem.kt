/*
 * Holds the display data of one flight ticket. It is matched across lists by id, compared by its
 * price fields and badge, and reports through a bundle of flag keys which of the per-person price
 * and badge parts changed.
 */
package app.ticket.items

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.ui.base.Item

internal data class FlightTicketItem(
    val id: String,
    val badge: BadgeInfo?,
    val icons: List<String>,
    val seatsAvailable: String,
    val depart: FlightInfo,
    val arrive: FlightInfo?
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FlightTicketItem && id == newItem.id
    }

    /**
     * Only these four fields count, so a change in icons, seats or arrival alone leaves the
     * content equal.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FlightTicketItem &&
                depart.showPricePerPerson == newItem.depart.showPricePerPerson &&
                depart.price == newItem.depart.price &&
                depart.pricePerPerson == newItem.depart.pricePerPerson &&
                badge == newItem.badge
    }

    override fun <T : Item> getChangePayload(newItem: T): Any? {
        if (newItem !is FlightTicketItem) {
            return null
        }

        // Keys are set only for parts that differ, and the bundle is empty if neither differs. For
        // example, a price change with the same per-person setting adds no key.
        return Bundle().apply {
            if (depart.showPricePerPerson != newItem.depart.showPricePerPerson) {
                putString("price_per_person", "")
            }
            if (badge != newItem.badge) {
                putString("badge", "")
            }
        }
    }

    companion object {
        @LayoutRes
        private val layoutRes = R.layout.ta_item_flight_ticket
    }
}
