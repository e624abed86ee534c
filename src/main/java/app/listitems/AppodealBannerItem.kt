/*
 * A list entry for a banner with no fields; its view type is its layout resource id, and any two
 * banner entries count as the same item with the same contents.
 */
package app.listitems

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class AppodealBannerItem : Item {

    override val viewType: Int = layoutRes

    companion object {
        @JvmField val layoutRes: Int = R.layout.ta_item_appodeal_banner
        val viewType: Int get() = layoutRes
        fun viewType(): Int = layoutRes

        fun getLayoutRes(): Int = layoutRes
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem is AppodealBannerItem

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is AppodealBannerItem
}
