package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.binding.CurrencyAutoSelectedBinding
import app.ui.binding.CurrencyBinding
import app.ui.binding.CurrencyShowAllItemBinding
import c7.DslViewBindingListAdapterDelegate
import com.welvono.sdk.internal.ui.base.Item
import items.CurrencyAutoSelectedItem
import items.CurrencyItem
import items.ShowAllItem

fun createPlaceholderDelegates(): AdapterDelegate<List<Item>> =
    DslViewBindingListAdapterDelegate<CurrencyAutoSelectedItem, Item, CurrencyAutoSelectedBinding>(
        { layoutInflater, parent -> CurrencyAutoSelectedBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is CurrencyAutoSelectedItem },
        {
            // Static content: nothing to rebind on payload updates
            bind { }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

fun createClickableDelegates(onClickCallback: () -> Unit): AdapterDelegate<List<Item>> =
    DslViewBindingListAdapterDelegate<ShowAllItem, Item, CurrencyShowAllItemBinding>(
        { layoutInflater, parent -> CurrencyShowAllItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ShowAllItem },
        {
            // Set outside bind, so the listener is attached once per inflated view rather than on
            // every rebind. No item data is needed, so the callback takes no arguments.
            binding.root.setOnClickListener {
                onClickCallback()
            }

            bind { }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

fun createCountryDelegates(onClickCallback: (code: String) -> Unit): AdapterDelegate<List<Item>> =
    DslViewBindingListAdapterDelegate<CurrencyItem, Item, CurrencyBinding>(
        { layoutInflater, parent -> CurrencyBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is CurrencyItem },
        {
            binding.root.setOnClickListener {
                // Reads `item` when the click happens rather than at setup, so a recycled view
                // reports the currency it currently shows.
                onClickCallback(item.currency.code)
            }

            // The checkbox handles its own taps, so the row's listener would not fire for them. It
            // reports the same code.
            binding.checkbox.setOnClickListener {
                onClickCallback(item.currency.code)
            }

            bind {
                binding.run {
                    titleView.text = item.currency.name
                    subtitleView.text = item.currency.code
                    // Checked state always comes from the item on each bind.
                    checkbox.isChecked = item.isChecked
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
