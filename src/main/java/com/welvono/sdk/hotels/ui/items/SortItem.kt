/*
 * One selectable sort-option row, holding its sort type, whether it is checked and the distance
 * target currently chosen.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class SortItem(
    val type: HotelSortType,
    val checked: Boolean,
    val distanceToType: HotelDistanceType
) : Item {

    companion object {
        @get:LayoutRes
        internal val layoutRes = R.layout.ta_item_hotel_sort

        val viewType: Int get() = layoutRes
    }

    override val viewType: Int = layoutRes

    /**
     * The sort type is the identity. Toggling checked or changing the distance target counts as a
     * content change of that same row.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SortItem) return false
        return checked == newItem.checked &&
                distanceToType == newItem.distanceToType
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SortItem) return false
        return type == newItem.type
    }


}
