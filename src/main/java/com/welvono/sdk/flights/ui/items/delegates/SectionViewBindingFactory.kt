/*
 * Inflates SearchResultsLastItemBinding for the section row without attaching it to the parent,
 * because RecyclerView adds item views itself.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SearchResultsLastItemBinding

internal object SectionViewBindingFactory : (LayoutInflater, ViewGroup) -> SearchResultsLastItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SearchResultsLastItemBinding {
        return SearchResultsLastItemBinding.inflate(layoutInflater, root, false)
    }
}
