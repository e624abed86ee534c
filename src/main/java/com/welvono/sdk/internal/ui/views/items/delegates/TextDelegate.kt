/*
 * Builds a list delegate that shows each HotelDistanceTitleItem as a single row of text.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelDistanceTitleBinding
import app.listitems.HotelDistanceTitleItem

internal fun createTextDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<HotelDistanceTitleItem, Item, HotelDistanceTitleBinding>(
        { layoutInflater, root -> HotelDistanceTitleBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is HotelDistanceTitleItem }
    ) {
        bind {
            // The text is set again on every bind, so a recycled row never keeps an earlier item's
            // title.
            binding.textView2.text = item.title
        }
    }
