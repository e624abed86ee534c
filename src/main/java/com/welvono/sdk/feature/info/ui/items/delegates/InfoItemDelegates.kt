/*
 * Builds three AdapterDelegates for a list of Item. Each claims an item only when it is an
 * instance of its own item class, then inflates its view binding without attaching it to the
 * parent. The auto-selected row is static, the show-all row reports taps to a no-argument
 * callback, and the currency row shows a currency's name, code and checked state and reports its
 * code on tap.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.binding.CurrencyAutoSelectedBinding
import app.ui.binding.CurrencyBinding
import app.ui.binding.CurrencyShowAllItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import items.CurrencyAutoSelectedItem
import items.CurrencyItem
import items.ShowAllItem

fun createPlaceholderDelegates(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<CurrencyAutoSelectedItem, Item, CurrencyAutoSelectedBinding>(
        { layoutInflater, parent -> CurrencyAutoSelectedBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is CurrencyAutoSelectedItem },
        block = {
            // Static content: nothing to rebind on payload updates
            bind { }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

fun createClickableDelegates(onClickCallback: () -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ShowAllItem, Item, CurrencyShowAllItemBinding>(
        { layoutInflater, parent -> CurrencyShowAllItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ShowAllItem },
        block = {
            binding.root.setOnClickListener {
                // The listener is set in block rather than in bind, so it is registered once per
                // created view holder instead of on every rebind.
                onClickCallback()
            }

            bind { }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

fun createCountryDelegates(onClickCallback: (code: String) -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<CurrencyItem, Item, CurrencyBinding>(
        { layoutInflater, parent -> CurrencyBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is CurrencyItem },
        block = {
            binding.root.setOnClickListener {
                // item is read when the click happens, so a recycled holder reports the currency
                // it currently shows.
                onClickCallback(item.currency.code)
            }

            binding.checkbox.setOnClickListener {
                // The checkbox handles its own clicks, so without this listener tapping it would
                // not reach the callback.
                onClickCallback(item.currency.code)
            }

            bind {
                binding.run {
                    titleView.text = item.currency.name
                    subtitleView.text = item.currency.code
                    // Each bind sets the checked state from the item, replacing any state left
                    // over from the recycled view or from a tap.
                    checkbox.isChecked = item.isChecked
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
