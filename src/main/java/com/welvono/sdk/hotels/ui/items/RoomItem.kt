/*
 * Wraps one room proposal with the display data for the room layout; row identity comes from the
 * proposal, and the content check uses the other fields.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.ui.base.Item

internal class RoomItem(
    val proposal: FoundHotelProposal,
    val currency: String?,
    val nights: Int,
    val photos: List<String>,
    val selectedHotelDisplayPrice: Int
) : Item {

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is RoomItem) return false

        // Two rooms are the same row when their proposals are equal, whatever their price or
        // photos.
        return proposal == newItem.proposal
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is RoomItem) return false

        // The proposal is not compared here; a change in currency, nights, photo list or
        // selected-hotel price marks the content as changed.
        return currency == newItem.currency &&
                nights == newItem.nights &&
                photos == newItem.photos &&
                selectedHotelDisplayPrice == newItem.selectedHotelDisplayPrice
    }

    companion object {
        val layoutId: Int = R.layout.ta_item_room

        /**
         * Returns the same value as the instance viewType, so the type can be read without an
         * instance.
         */
        val viewType: Int get() = layoutId
    }

}
