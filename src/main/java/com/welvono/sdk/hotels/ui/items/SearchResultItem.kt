/*
 * A search suggestion row holding a name, full name, subtitle, optional icon and coordinates, and
 * a search type; it is drawn with a divider inset by getDp(48).
 */
package com.welvono.sdk.hotels.ui.items

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class SearchResultItem(
    val id: Int,
    val name: String,
    val fullName: String,
    val subtitle: String = "",
    val iconRes: Int? = null,
    val coords: LatLng? = null,
    val searchType: HotelSearchType
) : Item, WithDivider {

    override val viewType: Int = layoutId

    /**
     * The inset is the same for every search result and is computed once, when the item is built.
     */
    override val dividerPadding: Float = getDp(48)

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SearchResultItem) return false

        // Items are matched by their full name
        return fullName == newItem.fullName
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SearchResultItem) return false

        // Every field except id is compared, so two results that differ only in id count as having
        // unchanged content.
        return fullName == newItem.fullName &&
                name == newItem.name &&
                subtitle == newItem.subtitle &&
                iconRes == newItem.iconRes &&
                coords == newItem.coords &&
                searchType == newItem.searchType
    }

    companion object {
        val layoutId: Int = R.layout.ta_item_search_result
        /**
         * Mirrors layoutId, so the view type is available without an instance.
         */
        val viewType: Int get() = layoutId
    }

}
