package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * A row with a check box (an agency or an alliance) of the filters: id, name, chosen.
 */
internal class CheckableFlightItem(
    val id: String,
    val title: String,
    val isChecked: Boolean,
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is CheckableFlightItem && id == newItem.id

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean =
        newItem is CheckableFlightItem && title == newItem.title && isChecked == newItem.isChecked

    companion object {
        val layoutRes = R.layout.ta_item_filter_agents
        val viewType: Int get() = layoutRes
    }
}
