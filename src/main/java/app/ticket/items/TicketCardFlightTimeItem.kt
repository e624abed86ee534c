/*
 * Row for a single StraightFlightTimes entry: it is identified by its date and counted as changed
 * when its selected flag changes.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.Item

internal class TicketCardFlightTimeItem(
  val flightTime: StraightFlightTimes,
) : Item {
  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
    if (newItem !is TicketCardFlightTimeItem) return false
    // No field besides selected is compared, so two entries with the same date and the same
    // selected flag count as equal content.
    return flightTime.selected == newItem.flightTime.selected
  }

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    if (newItem !is TicketCardFlightTimeItem) return false
    return flightTime.date == newItem.flightTime.date
  }

  companion object {
    val layoutRes = R.layout.ta_item_ticket_card_fligh_time
  }
}
