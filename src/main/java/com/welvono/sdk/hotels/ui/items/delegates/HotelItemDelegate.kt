/*
 * Builds the adapter delegate for hotel review rows. The matcher claims any VerticalReviewItem,
 * the binding inflater builds the view, and HotelItemBinder fills it.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.VerticalReviewItem
import com.welvono.sdk.internal.ui.base.Item

fun hotelItemDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding(
    HotelBindingInflater,
    HotelItemMatcher()::isHotelItem,
    block = HotelItemBinder::bindHotelItem,
    layoutInflater = HotelInflaterFactory,
)

@Suppress("UNUSED_PARAMETER")
private class HotelItemMatcher {
    // Only the item's type decides; the list and position are ignored.
    fun isHotelItem(t: Any?, list: List<Any>, position: Int): Boolean {
        return t is VerticalReviewItem
    }
}
