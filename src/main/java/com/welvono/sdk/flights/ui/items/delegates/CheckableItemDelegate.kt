/*
 * Builds a list adapter delegate for checkable filter rows that show a title and a checkbox and
 * report each user change as the item id and new checked state. The factory wires inflation, an
 * initializer creates one change listener per view holder, and a binder restores the title and
 * checked state on every bind.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import app.ui.binding.FilterAgentItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ticket.items.CheckableFlightItem

/**
 * Claims only CheckableFlightItem entries; the callback gets the current row's id and whether its
 * box is now checked.
 */
fun checkableItemDelegate(onClickCallback: (id: String, isChecked: Boolean) -> Unit) : AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding(
        viewBinding = CheckableItemBindingInflater,
        on = { item, _, _ -> item is CheckableFlightItem },
        block = CheckableItemInitializer(onClickCallback)::onBind,
        layoutInflater = CheckableItemLayoutInflaterProvider
    )
}

/**
 * attachToRoot is false since the RecyclerView adds the view to its parent itself.
 */
private object CheckableItemBindingInflater : (LayoutInflater, ViewGroup) -> FilterAgentItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        FilterAgentItemBinding.inflate(layoutInflater, root, false)
}

private object CheckableItemLayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

private class CheckableItemInitializer(private val onClickCallback: (id: String, isChecked: Boolean) -> Unit) {

    private fun notifyChecked(builder: AdapterDelegateViewBindingViewHolder<CheckableFlightItem, FilterAgentItemBinding>,
                                    button: CompoundButton, isChecked:Boolean) {
        // builder.item is read at change time, so after recycling the id belongs to the item bound
        // last.
        onClickCallback(builder.item.id, isChecked)
    }

    /**
     * Runs once per created holder, so a single listener instance serves every later bind of that
     * holder.
     */
    fun onBind(builder: AdapterDelegateViewBindingViewHolder<CheckableFlightItem, FilterAgentItemBinding>) {
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            notifyChecked(builder, button, isChecked)
        }
        builder.bind(CheckableItemBinder(builder, onCheckedChangeListener)::bind)
    }
}

private class CheckableItemBinder(private val builder: AdapterDelegateViewBindingViewHolder<CheckableFlightItem, FilterAgentItemBinding>,
                                  private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {

    /**
     * Called on each bind with payloads that go unused, so title and check state are always set
     * from the item.
     */
    fun bind(it: List<Any>) {
        builder.binding.run {
            titleText.setText(builder.item.title)
            // The listener is detached while the state is restored so that binding does not report a click
            checkBox.setOnCheckedChangeListener(null)
            // Taking the state from the item keeps a recycled checkbox from showing the previous
            // row's state.
            checkBox.setChecked(builder.item.isChecked)
            checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }
}
