/*
 * Builds a list adapter delegate that shows each HotelFilterItem as a title and a checkbox. A user
 * toggle reports the row's itemId, title and new checked state to the caller.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.HotelFilterItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelFilterItemBinding

/**
 * The callback receives the bound item's itemId, title and the checkbox's new state, in that
 * order.
 */
fun checkBoxDelegate(
    onClickCallback: ((Int, String, Boolean) -> Unit),
): AdapterDelegate<List<Item>> {
    // Rows are inflated without attaching to the parent. Only HotelFilterItem entries are claimed,
    // so other Item types go to other delegates.
    return adapterDelegateViewBinding<HotelFilterItem, Item, HotelFilterItemBinding>(
        { layoutInflater, root -> HotelFilterItemBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is HotelFilterItem },
        block = {
            val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                onClickCallback.invoke(item.itemId, item.title, isChecked)
            }

            bind {
                with(binding) {
                    titleText.text = item.title
                    // The listener is detached so that restoring the state does not report a click
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.setChecked(item.isChecked)
                    // The listener is created once per view holder and reads item when it fires,
                    // so a recycled row reports the item that is bound at that moment.
                    checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
}
