/*
 * Row holding the whole list of StraightFlightTimes choices, and counted as changed when that list
 * is not equal to the new one.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.Item

internal class FlightTimeSelectionItem(
  val flightTimeInfos: List<StraightFlightTimes>,
) : Item {
  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
    if (newItem !is FlightTimeSelectionItem) return false
    return flightTimeInfos == newItem.flightTimeInfos
  }

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    if (newItem !is FlightTimeSelectionItem) return false
    // Any two selection rows count as the same row, so only the list contents decide whether it
    // changed.
    return true
  }

  companion object {
    val layoutRes = R.layout.ta_item_ticket_card_fligh_time_selection
  }
}
