/*
 * A list row for one room photo, identified only by its photo id string.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class RoomPhotoItem(
    val roomPhotoId: String
) : Item {

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is RoomPhotoItem) return false

        return roomPhotoId == newItem.roomPhotoId
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is RoomPhotoItem) return false

        // Any other RoomPhotoItem counts as having unchanged content, so only a different id makes
        // two photo rows differ.
        return true
    }

    companion object {
        val layoutId: Int = R.layout.ta_item_room_photo

        val viewType: Int get() = layoutId
    }

}
