/*
 * Row pairing a direction label with a time label: rows match by direction text and count as
 * unchanged when their time text is equal.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FlightDirectionItem(
  val flightDirection: String,
  val flightTime: String,
) : Item {
  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
    if (newItem !is FlightDirectionItem) return false
    return flightTime == newItem.flightTime
  }

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    if (newItem !is FlightDirectionItem) return false
    return flightDirection == newItem.flightDirection
  }

  companion object {
    /**
     * Private, so this layout id is reached only through viewType.
     */
    private val layoutRes = R.layout.ta_item_ticket_card_flight_direction
  }
}
