/*
 * Represents one checkable filter option keyed by itemId, with title and isChecked as content. It
 * has the same fields and layout as HotelFilterItem, but the safe cast means an item never matches
 * a HotelFilterItem with the same itemId.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class HotelFilterOptionItem(
    val itemId: Int,
    val title: String,
    val isChecked: Boolean
) : Item {
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return (newItem as? HotelFilterOptionItem)?.itemId == itemId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return (newItem as? HotelFilterOptionItem).let {
            it?.title == title && it?.isChecked == isChecked
        }
    }

    /**
     * This gives the same value as HotelFilterItem and HotelFilterTitleItem, so viewType alone
     * does not tell these three classes apart.
     */
    override val viewType: Int
        get() = layoutRes

    companion object {
        val layoutRes: Int
            get() = R.layout.ta_item_hotel_filter_items

        fun viewType(): Int = layoutRes
    }
}
