/*
 * Builds the adapter delegate that a mixed Item list uses for HotelDistanceItem entries, inflating
 * one HotelDistanceTypeBinding row per view holder.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import app.ui.binding.HotelDistanceTypeBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.HotelDistanceItem
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.internal.ui.base.Item

/** A "distance to" target row: icon and name; a tap reports the row's type and id. */
@Suppress("FunctionName")
internal fun HotelDistanceDelegate(
    onClick: (HotelDistanceType, Int) -> Unit,
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<HotelDistanceItem, Item, HotelDistanceTypeBinding>(
        { inflater, parent -> HotelDistanceTypeBinding.inflate(inflater, parent, false) }
    ) {
        // Set once per view holder, but item is read when the tap happens, so a recycled row
        // reports the entry it currently shows.
        binding.root.setOnClickListener { onClick(item.category, item.id) }
        bind {
            binding.typeIcon.setImageResource(item.iconRes)
            binding.typeTitle.text = item.name
        }
    }
