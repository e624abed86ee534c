/*
 * Wraps a FoundHotel for list diffing. Identity is foundHotel.id, while content is foundHotel,
 * fixedHeight and loading taken together, so a height or loading change alone still counts as
 * changed.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.base.Item

internal data class FoundHotelItem(
    val foundHotel: FoundHotel,
    val fixedHeight: Int? = null,
    val loading: Boolean,
) : Item {

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is FoundHotelItem && newItem.foundHotel.id == foundHotel.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // A non-FoundHotelItem becomes null here. null?.foundHotel cannot equal the non-null
        // foundHotel, so the result is false.
        return (newItem as? FoundHotelItem).let {
            it?.foundHotel == foundHotel && it?.fixedHeight == fixedHeight && it?.loading == loading
        }
    }

    override val viewType: Int
        get() = layoutRes

    companion object {

        const val METRO_STATION = "metro_station"

        val layoutRes: Int
            get() = R.layout.ta_item_found_hotel

        /**
         * This property and viewType() both return layoutRes.
         */
        val viewType: Int get() = layoutRes

        fun viewType(): Int = layoutRes
    }

}
