/*
 * Builds a list adapter delegate for airline filter rows that show a title, a round logo and a
 * checkbox, and passes each user change of the box on as the item id and checked flag. The factory
 * wires inflation and an initializer. The initializer runs once per view holder and registers a
 * binder that redraws the row on each bind.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.welvono.sdk.databinding.AirlineFilterItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import coil.Coil
import app.ticket.items.AirlineFlightItem
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

/**
 * Claims only AirlineFlightItem entries, so other Item types fall through to other delegates.
 */
fun airlineItemDelegate(onClickCallback: (id: String, isChecked: Boolean) -> Unit) : AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding(
        viewBinding = AirlineItemBindingInflater,
        on = { item, _, _ -> item is AirlineFlightItem },
        block = AirlineItemInitializer(onClickCallback)::onBind,
        layoutInflater = AirlineItemLayoutInflaterProvider
    )
}

/**
 * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
 */
private object AirlineItemBindingInflater : (LayoutInflater, ViewGroup) -> AirlineFilterItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup) =
        AirlineFilterItemBinding.inflate(layoutInflater, root, false)
}

private object AirlineItemLayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

private class AirlineItemInitializer(private val onClickCallback: (id: String, isChecked: Boolean) -> Unit) {

    private fun notifyChecked(builder: AdapterDelegateViewBindingViewHolder<AirlineFlightItem, AirlineFilterItemBinding>,
                                    button: CompoundButton, isChecked:Boolean) {
        // builder.item is read when the box changes, so a recycled holder reports the id of the
        // item bound last, not the one bound when the listener was made.
        onClickCallback(builder.item.id, isChecked)
    }

    /**
     * Runs once per created view holder, so this one listener is reused across every later bind of
     * that holder.
     */
    fun onBind(builder: AdapterDelegateViewBindingViewHolder<AirlineFlightItem, AirlineFilterItemBinding>) {
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            notifyChecked(builder, button, isChecked)
        }
        builder.bind(AirlineItemBinder(builder, onCheckedChangeListener)::bind)
    }
}

private class AirlineItemBinder(private val builder: AdapterDelegateViewBindingViewHolder<AirlineFlightItem, AirlineFilterItemBinding>,
                                private val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {

    /**
     * Runs on every bind and ignores the payload list, so title, logo and checkbox are always
     * redrawn in full.
     */
    fun bind(it: List<Any>) {
        builder.binding.run {
            title.setText(builder.item.title)
            logo.run {
                val imageLoader = Coil.imageLoader(context)
                // The logo loads asynchronously, cropped to a circle, with the placeholder
                // drawable shown while loading and again if loading fails.
                val request = ImageRequest.Builder(context)
                    .data(builder.item.logo)
                    .target(this)
                    .transformations(CircleCropTransformation())
                    .placeholder(R.drawable.ta_img_airline_placeholder)
                    .error(R.drawable.ta_img_airline_placeholder)
                    .build()
                imageLoader.enqueue(request)
            }
            // The listener is detached while the state is restored so that binding does not report a click
            checkbox.run {
                setOnCheckedChangeListener(null)
                setChecked(builder.item.isChecked)
                setOnCheckedChangeListener(onCheckedChangeListener)
            }
        }
    }
}
