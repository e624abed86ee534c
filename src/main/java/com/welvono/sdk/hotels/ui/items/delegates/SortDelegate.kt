/*
 * Builds the adapter delegate for SortItem entries of a mixed Item list. Click listeners are set
 * once per view holder and read item at tap time. bind reads the applied filter from
 * HotelsLocalApi each time a row is bound.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import app.ui.binding.HotelSortItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.SortItem
import com.welvono.sdk.internal.ui.base.Item

/**
 * A sort option with its radio button. The distance option also shows what the distance is
 * measured to; tapping that label asks for another target.
 */
internal object SortDelegate {

    fun create(
        hotelsLocalApi: HotelsLocalApi,
        onSortClick: (HotelSortType) -> Unit,
        onDistanceClick: () -> Unit,
    ): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<SortItem, Item, HotelSortItemBinding>(
        { inflater, parent -> HotelSortItemBinding.inflate(inflater, parent, false) }
    ) {
        // The radio button takes its own clicks, so it also reports the row's sort type.
        binding.root.setOnClickListener { onSortClick(item.type) }
        binding.radioButton.setOnClickListener { onSortClick(item.type) }
        binding.distanceToCenterButton.setOnClickListener { onDistanceClick() }
        bind {
            binding.title.setText(item.type.textRes)
            binding.radioButton.isChecked = item.checked
            val isDistance = item.type == HotelSortType.DISTANCE_TO_CENTER
            // Set for every row, so a recycled row of another sort type hides the label again.
            binding.distanceToCenterButton.isVisible = isDistance
            if (isDistance) {
                // Read at bind time, so the label changes only when the adapter binds this row
                // again.
                val filter = hotelsLocalApi.filterManager().appliedFilter
                binding.distanceToCenterButton.text = hotelsLocalApi.filterManager()
                    .getDistanceLabel(context, item.distanceToType, filter.distanceToPoisId)
            }
        }
    }
}
