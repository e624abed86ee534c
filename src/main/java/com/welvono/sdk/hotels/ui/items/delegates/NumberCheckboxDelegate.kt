/*
 * Builds an adapter delegate that shows each HotelFilterOptionItem in the same checkbox row layout
 * as the title filter. Toggles are reported with the item's numeric itemId instead of its title.
 * The listener is built once per view holder and reads whichever item is bound when it fires.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.widget.CompoundButton
import app.ui.binding.HotelFilterItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.HotelFilterOptionItem
import com.welvono.sdk.internal.ui.base.Item

object NumberCheckboxDelegate {

    @JvmStatic
    fun createDelegate(onClickCallback: (Int, Boolean) -> Unit): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<HotelFilterOptionItem, Item, HotelFilterItemBinding>(
            viewBinding = { layoutInflater, root ->
                HotelFilterItemBinding.inflate(layoutInflater, root, false)
            },
            block = {
                val checkChangeListener =
                    CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        onClickCallback(item.itemId, isChecked)
                    }
                bind {
                    // The title is only displayed; toggles are keyed by itemId, so rows with equal
                    // titles but different ids stay distinct for the callback.
                    binding.titleText.setText(item.title)
                    // Detach the listener while restoring state so rebinding does not report a click
                    binding.checkBox.setOnCheckedChangeListener(null)
                    binding.checkBox.isChecked = item.isChecked
                    binding.checkBox.setOnCheckedChangeListener(checkChangeListener)
                }
            }
        )
}
