package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * An airline row of the airlines filter: code, name, logo address and whether it is chosen.
 */
internal class AirlineFlightItem(
    val id: String,
    val title: String,
    val logo: String,
    val isChecked: Boolean,
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is AirlineFlightItem && id == newItem.id

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean =
        newItem is AirlineFlightItem && title == newItem.title && isChecked == newItem.isChecked

    companion object {
        val layoutRes = R.layout.ta_item_filter_airline
        val viewType: Int get() = layoutRes
    }
}
