/*
 * Supplies the holder setup block for the last search results section delegate. It sets no
 * bindings or listeners, so the row keeps its inflated layout.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.binding.SearchResultsLastItemBinding
import app.ticket.items.SearchResultsLastItem

internal object SectionBinder : (AdapterDelegateViewBindingViewHolder<SearchResultsLastItem, SearchResultsLastItemBinding>) -> Unit {
    override fun invoke(adb: AdapterDelegateViewBindingViewHolder<SearchResultsLastItem, SearchResultsLastItemBinding>) {
    }
}
