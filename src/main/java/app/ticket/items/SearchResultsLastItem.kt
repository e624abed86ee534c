/*
 * Marks the end of a search result list. The class has no state, so any two such items are both
 * the same entry and the same content.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class SearchResultsLastItem : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is SearchResultsLastItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is SearchResultsLastItem

    companion object {
        @LayoutRes
        private val layoutRes = R.layout.ta_item_search_results_last_item
    }
}
