/*
 * Title row heading a group of rooms, keyed by its title text.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class RoomGroupTitleItem(
    val title: String
) : Item {
    companion object {
        @get:LayoutRes
        internal val layoutRes = R.layout.ta_item_room_group_title

        val viewType: Int get() = layoutRes
    }

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // Title is the only field and areItemsTheSame compares it, so items judged to be the same
        // also have equal content.
        if (newItem !is RoomGroupTitleItem) return false
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is RoomGroupTitleItem) return false
        return title == newItem.title
    }
}
