/*
 * Builds a list-adapter delegate for RegionSettingsItem rows. It matches rows by type, inflates
 * the item's layout through LayoutResourceInflater and binds a title with the item's current
 * state. A tap anywhere on the row sends the item's id to the caller.
 */
package com.welvono.sdk.feature.info.ui.items.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.ChevronPreviewBinding
import items.RegionSettingsItem

private object LayoutResourceInflater : Function2<ViewGroup, Int, View> {
    override operator fun invoke(parent: ViewGroup, layoutRes: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the adapter adds the row view to the parent itself.
        return inflater.inflate(layoutRes, parent, false)
    }
}

// Arguments: layout resource, view type check, initializer, view inflater.
fun clickableDelegate(
    onClickCallback: (Int) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegate<RegionSettingsItem, Item>(
    RegionSettingsItem.layoutRes,
    { item, _, _ -> item is RegionSettingsItem },
    block = {
        val binding = ChevronPreviewBinding.bind(itemView)

        fun defaultOnClick() = onClickCallback(item.id)

        binding.root.setOnClickListener { defaultOnClick() }
        bind {
            // item.title is a string resource id, looked up through the view holder's context on
            // every bind.
            binding.title.text = getString(item.title)
            binding.preview.text = item.currentState
        }
    },
    layoutInflater = LayoutResourceInflater,
)
