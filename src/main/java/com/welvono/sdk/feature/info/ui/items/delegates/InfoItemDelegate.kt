/*
 * Creates a list adapter delegate that inflates a selection row for CountryItem entries. It sets
 * the click listeners once per view holder and refreshes the title and checked state on every
 * bind.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.PriceDisplaySelectionItemBinding as CountryItemBinding
import items.CountryItem

// Both the row and its checkbox report the item's code and name on click.
fun createInfoItemDelegate(onClickCallback: (String, String) -> Unit) =
    adapterDelegateViewBinding<items.CountryItem, Item, CountryItemBinding>(
        viewBinding = { layoutInflater, parent -> CountryItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listeners read item only when clicked, so they report whichever item is bound at
        // that moment.
        binding.root.setOnClickListener { onClickCallback.invoke(item.code, item.name) }
        binding.checkbox.setOnClickListener { onClickCallback.invoke(item.code, item.name) }
        bind {
            binding.title.text = item.name
            // Every bind resets the checkbox from item.isChecked, which overwrites any toggle made
            // by clicking it.
            binding.checkbox.isChecked = item.isChecked
        }
    }
