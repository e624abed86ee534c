/*
 * A data-free row using the auto-selected currency layout, with zero divider padding by default.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class CurrencyAutoSelectedItem(
    override val dividerPadding: Float = 0.dp,
) : Item, WithDivider {

    override val viewType = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Carries no fields, so any other instance counts as the same item with the same content.
        return newItem is CurrencyAutoSelectedItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is CurrencyAutoSelectedItem
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_currency_auto_selected
    }
}
