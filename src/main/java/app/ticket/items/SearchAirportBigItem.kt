/*
 * Search result row for an AirportDTO, with two flags and a divider inset. Its diff checks are the
 * same as AlreadySearchedAirportItem's: the same row by airport id, unchanged when the airports
 * are equal and their codes match.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class SearchAirportBigItem(
  val airport: AirportDTO,
  val isAirport: Boolean = false,
  val isInitialSearch: Boolean = false,
  override val dividerPadding: Float = 48.getDp(),
) : Item, WithDivider {

  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
    if (newItem !is SearchAirportBigItem) return false
    // isAirport and isInitialSearch are not compared, so a change to only those flags does not
    // mark the row as changed.
    return airport == newItem.airport && airport.code == newItem.airport.code
  }

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    if (newItem !is SearchAirportBigItem) return false
    return airport.id == newItem.airport.id
  }

  companion object {
    val layoutRes = R.layout.ta_item_search_airport_big
  }
}
