/*
 * Placeholder card row. Its instances all count as the same row with equal contents, so one
 * skeleton never counts as changed against another.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class TicketCardSkeletonItem : Item {
  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean = true

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    return newItem is TicketCardSkeletonItem
  }

  companion object {
    private val layoutRes = R.layout.ta_item_ticket_card_skeleton
  }
}
