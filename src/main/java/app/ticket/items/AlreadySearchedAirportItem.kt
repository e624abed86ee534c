/*
 * Wraps one AirportDTO as a list row whose view type is its layout resource id. Two rows are the
 * same row when their airport ids match, and unchanged when their airports are equal.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class AlreadySearchedAirportItem(
  val airport: AirportDTO,
  override val dividerPadding: Float = 48.getDp(),
) : Item, WithDivider {

  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
    if (newItem !is AlreadySearchedAirportItem) return false
    // The airports must be equal and their codes must match, so the row counts as changed if
    // either check fails.
    return airport == newItem.airport && airport.code == newItem.airport.code
  }

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    if (newItem !is AlreadySearchedAirportItem) return false
    return airport.id == newItem.airport.id
  }

  companion object {
    val layoutRes = R.layout.ta_item_already_searched_airport
  }
}
