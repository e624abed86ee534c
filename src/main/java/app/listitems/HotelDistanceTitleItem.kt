/*
 * A heading list entry holding one title string; its view type is its layout resource id.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class HotelDistanceTitleItem(
    @JvmField val title: String
) : Item {
    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_hotel_distance_title
        val viewType: Int get() = layoutRes

        fun getLayoutRes(): Int = layoutRes
    }

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is HotelDistanceTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is HotelDistanceTitleItem) {
            return false
        }

        // Any two headings are the same item, so only a difference in title text, compared by
        // string equality, marks the contents as changed.
        return title == newItem.title
    }

    fun getTitle(): String {
        return title
    }
}
