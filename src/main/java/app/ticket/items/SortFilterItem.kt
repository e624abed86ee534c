/*
 * Models one sorting option with its checked state. Entries match by the sorting value, so each
 * option keeps its identity while only the checked flag drives a content change.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.Item

internal class SortFilterItem(
    val searchResultsSorting: SearchResultsSorting,
    private val checked: Boolean
) : Item {
    val isChecked: Boolean get() = checked

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SortFilterItem && searchResultsSorting == newItem.searchResultsSorting
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // Only the checked flag is compared here, and the sorting value is left to the identity
        // check.
        return newItem is SortFilterItem && checked == newItem.checked
    }

    companion object {
        @LayoutRes
        fun getLayoutRes() = layoutRes

        @LayoutRes
        private val layoutRes = R.layout.ta_item_sort_filter
    }
}
