package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.TicketTransferData
import com.welvono.sdk.internal.ui.base.Item

/**
 * One flight of the ticket card: carrier, times, airports and the transfer that follows it.
 * forScreenShot hides the transfer info buttons in the shared screenshot.
 */
internal data class FlightCardItem(
    val airline: String,
    val airlineIcon: String,
    val duration: String,
    val departAirport: String,
    val arriveAirport: String,
    val departCity: String,
    val arrivePlaces: String,
    val departTime: String,
    val arriveTime: String,
    val arriveTimes: String,
    val arriveDate: String,
    val transfer: TicketTransferData?,
    val isFirst: Boolean,
    val isLast: Boolean,
    val forScreenShot: Boolean,
) : Item {

    override val viewType: Int = R.layout.ta_item_ticket_card_transporter

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is FlightCardItem && departTime == newItem.departTime && departAirport == newItem.departAirport

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = this == newItem
}
