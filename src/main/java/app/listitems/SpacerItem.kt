/*
 * A blank gap list entry whose height defaults to 56; its view type is its layout resource id.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SpacerItem(
    @JvmField val height: Int = 56
) : Item {

    override val viewType: Int = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_spacer
        val viewType: Int get() = layoutRes
        fun viewType(): Int = layoutRes

        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return when (newItem) {
            !is SpacerItem -> false
            else -> {
                // All spacers are the same item, so a different height, say 56 against 24, counts
                // only as changed contents.
                height == newItem.height
            }
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SpacerItem
    }

    fun getHeight(): Int {
        return height
    }
}
