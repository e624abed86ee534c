/*
 * Describes one selectable price display option, made of a PriceDisplayType, a title id and a
 * checked flag, and matched by id.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.feature.info.utils.PriceDisplayType
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class PriceDisplaySelectionItem(
    val id: Int,
    val type: PriceDisplayType,
    val title: Int,
    val isChecked: Boolean,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // The same id means the same row, so toggling isChecked keeps identity but changes
        // content.
        if (newItem !is PriceDisplaySelectionItem) return false
        return id == newItem.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is PriceDisplaySelectionItem) return false
        // Content compares title, type and isChecked; dividerPadding is left out, so a padding
        // change alone reports equal content.
        return title == newItem.title &&
            type == newItem.type &&
            isChecked == newItem.isChecked
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_price_display_selection
    }
}
