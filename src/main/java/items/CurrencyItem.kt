/*
 * Wraps one currency and its checked flag for the currency row layout.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

/**
 * As a data class it compares equal on currency, isChecked and dividerPadding; the checks below
 * still return false for any item.
 */
data class CurrencyItem(
    val currency: CurrencyDTO,
    val isChecked: Boolean,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = false

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = false

    companion object {
        val layoutRes: Int = R.layout.ta_item_currency
    }
}
