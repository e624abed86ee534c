/*
 * Builds an AdapterDelegate that shows a fixed skeleton card for each TicketCardSkeletonItem in a
 * list of Item. adapterDelegateViewBinding receives the four private objects. The matcher decides
 * which items this delegate takes. The inflater and binder create the view binding. The config
 * block runs once for each view holder and binds nothing, so the card always looks as inflated.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvono.sdk.databinding.TicketCardSkeletonBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ticket.items.TicketCardSkeletonItem

/**
 * Takes the inflater from the parent's context.
 */
private object BigInfoInflater : (ViewGroup) -> LayoutInflater {
    override operator fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/**
 * Passes false for attachToParent because RecyclerView attaches item views itself.
 */
private object BigInfoViewBinder : (LayoutInflater, ViewGroup) -> TicketCardSkeletonBinding {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): TicketCardSkeletonBinding = TicketCardSkeletonBinding.inflate(layoutInflater, parent, false)
}

/**
 * Matches by runtime type only and ignores the list and position, so the match does not depend on
 * where the item sits.
 */
private object BigInfoMatcher : (Any?, List<Item>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Item>, position: Int): Boolean =
        item is TicketCardSkeletonItem
}

/**
 * Sets no bind callback or listeners, so rebinding a recycled holder changes nothing.
 */
private object BigInfoViewBindingConfig : (@JvmSuppressWildcards AdapterDelegateViewBindingViewHolder<TicketCardSkeletonItem, TicketCardSkeletonBinding>) -> Unit {
    override operator fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TicketCardSkeletonItem, TicketCardSkeletonBinding>,
    ) {
        // Nothing to bind.
    }
}

/**
 * Register this in an adapter whose items are Item lists.
 */
fun createBigInfoDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding(
        BigInfoViewBinder,
        BigInfoMatcher,
        block = BigInfoViewBindingConfig,
        layoutInflater = BigInfoInflater
    )
