/*
 * A placeholder list entry with no fields, shown with the search-result skeleton layout; its view
 * type is that layout id.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SearchResultSkeletonItem : Item {

    override val viewType: Int = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_search_result_skeleton
        val viewType: Int get() = layoutRes
        fun viewType(): Int = layoutRes
        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SearchResultSkeletonItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // With no state to compare, the contents match for any other skeleton entry.
        return newItem is SearchResultSkeletonItem
    }
}
