/*
 * Builds the delegate for ReviewHeaderItem, which inflates ReviewHeaderBinding. Its bind block is
 * empty, so the header shows the layout exactly as inflated and reads no data from the item.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import app.ui.binding.ReviewHeaderBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.ReviewHeaderItem
import com.welvono.sdk.internal.ui.base.Item

object PlaceholderItemDelegate {
    fun createDelegate() =
        adapterDelegateViewBinding<ReviewHeaderItem, Item, ReviewHeaderBinding>(
            viewBinding = { layoutInflater, root -> ReviewHeaderBinding.inflate(layoutInflater, root, false) },
            block = {
                bind {}
            },
        )
}
