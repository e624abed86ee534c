/*
 * A selectable hotel row keyed by hotel id; its divider inset defaults to getDp(16) but callers
 * can pass their own value.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class SelectHotelItem(
    val id: String,
    val name: String,
    override val dividerPadding: Float = getDp(16)
) : Item, WithDivider {

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SelectHotelItem) return false

        // The id string alone decides identity, so a renamed hotel is the same row with changed
        // content.
        return id == newItem.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SelectHotelItem) return false

        // Only name is compared; a different dividerPadding does not count as a content change.
        return name == newItem.name
    }

    /**
     * Unlike the other rows, this companion exposes only layoutId and has no viewType getter.
     */
    companion object {
        val layoutId: Int = R.layout.ta_item_select_hotel
    }

}
