/*
 * A data-free row that uses the show-all currency layout, with a 16.dp divider padding default.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class ShowAllItem(
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Having no fields, any ShowAllItem matches another in both identity and content.
        return newItem is ShowAllItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is ShowAllItem
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_currency_show_all
    }
}
