/*
 * Describes one distance-category row in a list: an id for identity, a category, a display name
 * and an icon. It is shown with the hotel distance-type layout and a divider.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class HotelDistanceItem(
    val id: Int,
    val category: HotelDistanceType,
    val name: String,
    @DrawableRes val iconRes: Int
) : Item, WithDivider {
    
    /**
     * The layout resource id also serves as the view type, so every HotelDistanceItem uses this
     * one layout.
     */
    companion object {
        @get:LayoutRes
        internal val layoutRes = R.layout.ta_item_hotel_distance_type
    }

    override val dividerPadding: Float = 48.getDp()

    override val viewType: Int = layoutRes

    /**
     * Identity is the id alone. Contents compare the category, name and icon, so a changed label
     * under the same id counts as a content change.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is HotelDistanceItem) return false
        return category == newItem.category &&
                name == newItem.name &&
                iconRes == newItem.iconRes
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is HotelDistanceItem) return false
        return id == newItem.id
    }
}
