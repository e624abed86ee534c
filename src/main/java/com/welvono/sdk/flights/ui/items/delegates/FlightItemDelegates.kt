/*
 * Builds three adapter delegates for a list of Item: a select-all checkbox row, an airport row
 * with a title, subtitle and checkbox, and a plain title row. Each delegate claims a position by
 * the item's runtime type, inflates its binding from the parent's context, and copies item fields
 * into the views on every bind. The two checkbox delegates create one listener per view holder and
 * reattach it after each state restore, so their callbacks fire only for changes made after
 * binding.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.AirportFilterItemBinding
import com.welvono.sdk.databinding.FilterSelectAllItemBinding
import app.ui.binding.FilterTitleItemBinding
import app.ticket.items.AirportItem
import app.ticket.items.FilterSelectAllItem
import app.ticket.items.FilterTitleItem

object FlightItemDelegates {
    /**
     * The callback gets only the new checked state, so the caller must track what "all" refers to.
     */
    @JvmStatic
    fun createCheckDelegate(onClickCallback: (Boolean) -> Unit): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<FilterSelectAllItem, Item, FilterSelectAllItemBinding>(
            { layoutInflater, root -> FilterSelectAllItemBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is FilterSelectAllItem },
            block = {
                val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    onClickCallback(isChecked)
                }
                bind {
                    // Detach the listener so restoring the state does not report a click
                    binding.checkbox.setOnCheckedChangeListener(null)
                    // The item's flag overwrites whatever a recycled view still showed.
                    binding.checkbox.isChecked = item.isChecked
                    binding.checkbox.setOnCheckedChangeListener(listener)
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )

    /**
     * The listener is built once per view holder, but it reads the holder's current item when it
     * fires, so after recycling it reports the code and flags of the row bound at that moment.
     */
    @JvmStatic
    fun createDetailedDelegate(onClickCallback: (String, Boolean, Boolean, Boolean) -> Unit): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<AirportItem, Item, AirportFilterItemBinding>(
            { layoutInflater, root -> AirportFilterItemBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is AirportItem },
            block = {
                val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    onClickCallback(item.code, item.isDeparture, item.isArrival, isChecked)
                }

                bind {
                    // Title and subtitle are reset on each bind, so recycled rows never keep stale
                    // text.
                    binding.title.text = item.title
                    binding.subtitle.text = item.subtitle
                    // Detach the listener so restoring the state does not report a click
                    binding.checkbox.setOnCheckedChangeListener(null)
                    binding.checkbox.isChecked = item.isChecked
                    // Attached only after the assignment above, so the restore itself never
                    // reaches onClickCallback.
                    binding.checkbox.setOnCheckedChangeListener(listener)
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )

    /**
     * Has no listener, because the title row is display-only.
     */
    @JvmStatic
    fun createTitleDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<FilterTitleItem, Item, FilterTitleItemBinding>(
            { layoutInflater, root -> FilterTitleItemBinding.inflate(layoutInflater, root, false) },
            { item, _, _ -> item is FilterTitleItem },
            block = {
                bind {
                    binding.title.text = item.title
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )

}
