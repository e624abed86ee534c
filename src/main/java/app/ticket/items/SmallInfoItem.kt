package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * The placeholder row of the ticket card while its content loads.
 */
internal class SmallInfoItem : Item {
    override val viewType: Int = R.layout.ta_item_ticket_skeleton

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is SmallInfoItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = true
}
