/*
 * Builds a list adapter delegate that claims SpacerItem entries and sets the inflated view's
 * height on each bind from the item's height passed through getDp.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import android.view.ViewGroup
import app.ui.binding.SpacerItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getDp
import app.listitems.SpacerItem

fun createSpacerDelegate(): AdapterDelegate<List<Item>> {
    // The second lambda decides ownership: only SpacerItem entries in the Item list are handled
    // here.
    return adapterDelegateViewBinding<SpacerItem, Item, SpacerItemBinding>(
        { layoutInflater, root ->
            SpacerItemBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ ->
            item is SpacerItem
        }
    ) {
        bind {
            // Params are replaced on every bind because a recycled view may still carry another
            // spacer's height. Width reuses the view's current width.
            itemView.layoutParams = ViewGroup.LayoutParams(
                    itemView.width,
                    getDp(item.height).toInt()
            )
        }
    }
}

/**
 * Object form of createSpacerDelegate.
 */
object SpacerDelegate {
    /**
     * The fully qualified name is required because an unqualified call inside the object would
     * resolve to this member and recurse.
     */
    fun createSpacerDelegate(): AdapterDelegate<List<Item>> = com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate()
}
