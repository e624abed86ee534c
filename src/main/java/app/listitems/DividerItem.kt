package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * A thin line between groups of rows; every divider is the same item.
 */
class DividerItem : Item {

    override val viewType: Int = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_divider
        val viewType: Int get() = layoutRes
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is DividerItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is DividerItem
}
