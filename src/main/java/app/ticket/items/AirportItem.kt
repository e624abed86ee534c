package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * An airport row of the airport filters. The two flags tell which list the airport belongs to
 * (outbound or return leg, departure or arrival side) and go back with the click.
 */
internal class AirportItem(
    val code: String,
    val title: String,
    val subtitle: String,
    val city: String,
    val isDeparture: Boolean,
    val isArrival: Boolean,
    val isChecked: Boolean,
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is AirportItem && code == newItem.code && isDeparture == newItem.isDeparture && isArrival == newItem.isArrival

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean =
        newItem is AirportItem && title == newItem.title && isChecked == newItem.isChecked

    companion object {
        val layoutRes = R.layout.ta_item_filter_airport
        val VIEW_TYPE: Int get() = layoutRes
    }
}
