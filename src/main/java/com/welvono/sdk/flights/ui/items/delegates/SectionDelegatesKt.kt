package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.SearchResultsLastItemBinding
import app.ticket.items.SearchResultsLastItem

/** Создаёт делегат для элементов последних результатов поиска. */
internal fun createSectionDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<SearchResultsLastItem, Item, SearchResultsLastItemBinding>(
    SectionViewBindingFactory,
    { item, _, _ -> item is SearchResultsLastItem },
    SectionInflater,
    SectionBinder
)
