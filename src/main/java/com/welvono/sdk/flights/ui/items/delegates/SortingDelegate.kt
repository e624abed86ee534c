/*
 * Builds a list adapter delegate that shows each SortFilterItem as a radio row with a title and
 * reports taps. Each bind sets the title, text color and radio state from the item's own fields.
 */
package com.welvono.sdk.flights.ui.items.delegates

import app.ui.binding.SortFilterItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.ticket.items.SortFilterItem

fun createSortingDelegate(onClickCallback: (SearchResultsSorting) -> Unit) =
    adapterDelegateViewBinding<SortFilterItem, Item, SortFilterItemBinding>(
        viewBinding = { layoutInflater, root ->
            SortFilterItemBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is SortFilterItem
        },
        block = {
            bind {
                // A checked row takes the ta_primary theme color and any other row
                // ta_onSurfacePrimary.
                val checkedColorId =
                    if (item.isChecked) R.attr.ta_primary else R.attr.ta_onSurfacePrimary

                binding.title.text = getString(item.searchResultsSorting.sortName)
                binding.title.setTextColor(context.getColorFromAttr(checkedColorId))
                binding.radioButton.isChecked = item.isChecked

                // Listeners are set again on each bind, so a recycled view reports the sorting of
                // the item now bound to it.
                this.binding.root.setOnClickListener {
                    onClickCallback(item.searchResultsSorting)
                }

                // The radio button gets the same callback as the row, so a tap on either reports
                // the same sorting.
                this.binding.radioButton.setOnClickListener {
                    onClickCallback(item.searchResultsSorting)
                }
            }
        }
    )
