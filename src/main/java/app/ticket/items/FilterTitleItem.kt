/*
 * Models a filter section title. Any two title items count as the same entry, and a change in the
 * title text alone marks the content as changed.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterTitleItem(
    val title: String
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is FilterTitleItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterTitleItem && title == newItem.title
    }

    companion object {

        @LayoutRes
        fun getLayoutRes() = layoutRes

        @LayoutRes
        private val layoutRes = R.layout.ta_item_filter_title
    }
}
