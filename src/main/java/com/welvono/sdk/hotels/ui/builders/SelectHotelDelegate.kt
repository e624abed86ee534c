package com.welvono.sdk.hotels.ui.builders

import app.ui.binding.SelectHotelItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.SelectHotelItem
import com.welvono.sdk.internal.ui.base.Item

/**
 * A hotel row of the choose-hotel dialog: its name; a tap reports the hotel id.
 */
internal fun createSelectHotelDelegate(onClick: (String) -> Unit) =
    adapterDelegateViewBinding<SelectHotelItem, Item, SelectHotelItemBinding>(
        { inflater, parent -> SelectHotelItemBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onClick(item.id) }
        bind { binding.root.text = item.name }
    }
