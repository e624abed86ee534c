/*
 * Represents one checkable filter row keyed by itemId, with title and isChecked as its content. It
 * shares one layout resource, and so one view type, with HotelFilterOptionItem and
 * HotelFilterTitleItem.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class HotelFilterItem(
    val itemId: Int,
    val title: String,
    val isChecked: Boolean
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return (newItem as? HotelFilterItem)?.itemId == itemId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // When newItem is another class, it is null and the title comparison fails, so the result
        // is false.
        return (newItem as? HotelFilterItem).let {
            it?.title == title && it?.isChecked == isChecked
        }
    }

    override val viewType: Int
        get() = layoutRes

    companion object {
        val layoutRes: Int
            get() = R.layout.ta_item_hotel_filter_items

        fun viewType(): Int = layoutRes
    }
}
