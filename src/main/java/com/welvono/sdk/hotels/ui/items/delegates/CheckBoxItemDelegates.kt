package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.widget.CompoundButton
import com.welvono.sdk.hotels.ui.items.HotelFilterItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelFilterItemBinding

/**
 * Builds the delegate for HotelFilterItem rows. The callback gets the item id, the title and the
 * new checked state.
 */
fun checkBoxDelegate(
    onClickCallback: ((Int, String, Boolean) -> Unit),
): b7.c_2<List<Item>> {
    return c7.d_2<HotelFilterItem, Item, HotelFilterItemBinding>(
        { layoutInflater, root -> HotelFilterItemBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is HotelFilterItem },
        {
            // This listener is created once per view and reused on every bind. It reads the id and
            // title when the box changes, not when it is created.
            val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                onClickCallback.invoke(d().itemId, d().title, isChecked)
            }

            a {
                with(b()) {
                    titleText.text = d().title
                    // The listener is detached so that restoring the state does not report a click
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.setChecked(d().isChecked)
                    checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) },
    )
}
