/*
 * A search heading list entry holding one title string; its view type is its layout id, which the
 * companion also exposes as a field, a property and functions.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SearchTitleItem(
    @JvmField val title: String
) : Item {

    override val viewType: Int = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_search_title
        val viewType: Int get() = layoutRes
        fun viewType(): Int = layoutRes
        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return when (newItem) {
            !is SearchTitleItem -> false
            else -> {
                // Any other title entry is the same item; the contents stay unchanged only when
                // the title text is equal.
                title == newItem.title
            }
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SearchTitleItem
    }

    fun getTitle(): String {
        return title
    }
}
