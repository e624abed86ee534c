package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SearchTitleItem(
    private val title: String
) : Item {

    override val viewType: Int = layoutRes

    companion object {
        private val layoutRes: Int = R.layout.ta_item_search_title
        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return when (newItem) {
            !is SearchTitleItem -> false
            else -> {
                title == newItem.title
            }
        }
    }

    /**
     * Identity is the type alone; only a different title marks the content changed.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SearchTitleItem
    }

    fun getTitle(): String {
        return title
    }
}
