/*
 * Builds the delegate for RoomGroupTitleItem, which inflates RoomGroupTitleBinding, whose root
 * view takes the text.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import app.ui.binding.RoomGroupTitleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.RoomGroupTitleItem
import com.welvono.sdk.internal.ui.base.Item

object TextItemDelegate {
    fun createDelegate() =
        adapterDelegateViewBinding<RoomGroupTitleItem, Item, RoomGroupTitleBinding>(
            viewBinding = { layoutInflater, root -> RoomGroupTitleBinding.inflate(layoutInflater, root, false) },
            block = {
                bind {
                    // The title is written on every bind, so a recycled view always shows the
                    // current item's title instead of an earlier one.
                    binding.root.text = item.title
                }
            },
        )
}
