/*
 * An empty-state list entry made of three integers named image, title and subtitle, with its
 * layout resource id as its view type.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class ZeroDataItem(
    @JvmField val image: Int,
    @JvmField val title: Int,
    @JvmField val subtitle: Int
) : Item {

    override val viewType = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_zero_data
        val viewType: Int get() = layoutRes
        fun viewType(): Int = layoutRes

        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return when (newItem) {
            !is ZeroDataItem -> false
            else -> {
                // Contents compare only the subtitle, while title and image are checked in
                // areItemsTheSame; entries with equal title and image but subtitle 1 against 2 are
                // the same item with changed contents.
                subtitle == newItem.subtitle
            }
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return when (newItem) {
            !is ZeroDataItem -> false
            else -> {
                title == newItem.title && image == newItem.image
            }
        }
    }

    fun getImage(): Int {
        return image
    }

    fun getSubtitle(): Int {
        return subtitle
    }

    fun getTitle(): Int {
        return title
    }

}
