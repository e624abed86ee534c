/*
 * Describes the heading row above the price display options, holding only a title id and no
 * divider.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class PriceDisplayTitleItem(
    val title: Int
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Any two heading items match; content differs only by title.
        return newItem is PriceDisplayTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is PriceDisplayTitleItem) return false
        return title == newItem.title
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_price_display_title
    }
}
