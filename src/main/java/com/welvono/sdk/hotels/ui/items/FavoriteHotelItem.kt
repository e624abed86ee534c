/*
 * Describes one favorite-hotel row for list diffing. Two rows are the same item when their
 * requirements are equal under ==, and their contents match only when isEnabled matches.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.Item

internal class FavoriteHotelItem(
    val requirements: HotelSearchRequirements,
    val isEnabled: Boolean = true
) : Item {

    override val viewType: Int
        get() = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return ((newItem as? FavoriteHotelItem)?.requirements == requirements)
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // Only isEnabled is compared, so a row with the same requirements but a different
        // isEnabled counts as changed. Any other class yields null here, which never equals a
        // Boolean, so the result is false.
        return ((newItem as? FavoriteHotelItem)?.isEnabled == isEnabled)
    }

    companion object {

        val layoutRes: Int
            get() = R.layout.ta_item_favorite_hotel

        val layoutId: Int get() = layoutRes

        fun viewType(): Int = layoutRes
    }
}
