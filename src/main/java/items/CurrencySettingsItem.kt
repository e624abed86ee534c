/*
 * List row whose view type is its layout id. Any two rows of this class count as the same item,
 * and a row rebinds only when the currency code differs.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

/**
 * The selected-currency row of the price display screen; a null dto shows no code.
 */
class CurrencySettingsItem(
    val dto: CurrencyDTO?,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is CurrencySettingsItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean =
        newItem is CurrencySettingsItem && newItem.dto?.code == dto?.code

    companion object {
        val layoutRes: Int = R.layout.ta_item_selected_currency
    }
}
