/*
 * Represents a filter title row with a checked state. Identity depends on class alone, while title
 * and isChecked make up its content.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class HotelFilterTitleItem(
    val title: String,
    val isChecked: Boolean
) : Item {
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Any two title items count as the same item whatever their titles are. A title change
        // therefore shows up only as changed content.
        return (newItem as? HotelFilterTitleItem) != null
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return (newItem as? HotelFilterTitleItem).let {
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
