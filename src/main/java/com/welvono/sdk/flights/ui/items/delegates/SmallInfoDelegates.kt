/*
 * Builds an AdapterDelegate that shows a fixed skeleton row for each SmallInfoItem in a list of
 * Item. adapterDelegateViewBinding receives four private objects: a type matcher, an inflater, a
 * binder that inflates TicketSkeletonBinding, and a config block. The config block registers
 * nothing, so every row is displayed exactly as inflated and recycling needs no reset.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TicketSkeletonBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ticket.items.SmallInfoItem

/**
 * Uses the parent's context for inflation.
 */
private object SmallInfoInflater : (ViewGroup) -> LayoutInflater {
    override operator fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

/**
 * Inflates detached (false) so RecyclerView can attach the view when it lays the row out.
 */
private object SmallInfoViewBinder : (LayoutInflater, ViewGroup) -> TicketSkeletonBinding {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): TicketSkeletonBinding = TicketSkeletonBinding.inflate(layoutInflater, parent, false)
}

/**
 * Only the item's type counts; the list and position arguments are unused.
 */
private object SmallInfoMatcher : (Any?, List<Item>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Item>, position: Int): Boolean =
        item is SmallInfoItem
}

/**
 * Empty per-holder setup: no bind callback is registered.
 */
private object SmallInfoViewBindingConfig :
    (@JvmSuppressWildcards AdapterDelegateViewBindingViewHolder<SmallInfoItem, TicketSkeletonBinding>) -> Unit {
    override operator fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<SmallInfoItem, TicketSkeletonBinding>,
    ) {
        // Nothing to bind.
    }
}

fun createSmallInfoDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding(
        SmallInfoViewBinder,
        SmallInfoMatcher,
        block = SmallInfoViewBindingConfig,
        layoutInflater = SmallInfoInflater
    )
