/*
 * Groups one seller with its tariff rows. Entries match by seller name, and the content changes
 * when the nested rows or the selected flight's display price differ.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class SellerItem(
    private val selectedFlightDisplayPrice: Int,
    val sellerName: String,
    val sellersTariffsItems: List<Item>,
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SellerItem && sellerName == newItem.sellerName
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // The nested rows are compared with the lists' equals, not with each row's
        // areContentsTheSame.
        return newItem is SellerItem &&
                sellersTariffsItems == newItem.sellersTariffsItems &&
                selectedFlightDisplayPrice == newItem.selectedFlightDisplayPrice
    }

    companion object {
        @LayoutRes
        fun getLayoutRes() = layoutRes

        @LayoutRes
        private val layoutRes = R.layout.ta_item_seller
    }
}
