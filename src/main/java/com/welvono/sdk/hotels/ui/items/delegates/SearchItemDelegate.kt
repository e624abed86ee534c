/*
 * Builds the adapter delegate for search result rows and sends taps on a row to the given
 * callback. The matcher accepts any SearchResultItem. When a view holder is built,
 * SearchItemBinder attaches the click listener and registers a bind callback. That callback
 * refreshes the title, subtitle and icon each time an item is bound.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.binding.SearchResultBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.SearchResultItem
import com.welvono.sdk.internal.ui.base.Item

internal fun searchItemDelegate(
    callback: (SearchResultItem) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding(
    SearchBindingInflater,
    SearchItemMatcher()::isSearchItem,
    block = SearchItemBinder(callback)::bindItem,
    layoutInflater = SearchInflaterFactory,
)

private class SearchItemMatcher {
    @Suppress("UNUSED_PARAMETER")
    fun isSearchItem(t: Any?, list: List<Any>, position: Int): Boolean {
        return t is SearchResultItem
    }
}

private class SearchItemBinder(
    private val callback: (SearchResultItem) -> Unit,
) {

    fun bindItem(builder: AdapterDelegateViewBindingViewHolder<SearchResultItem, SearchResultBinding>) {
        // The listener is set once per holder but reads builder.item at click time, so it reports
        // the item currently bound, not the first one.
        builder.binding.root.setOnClickListener { callback(builder.item) }
        builder.bind(BindSearchDetails(builder)::bindSearchDetails)
    }

    private class BindSearchDetails(
        private val builder: AdapterDelegateViewBindingViewHolder<SearchResultItem, SearchResultBinding>,
    ) {
        @Suppress("unused_parameter")
        fun bindSearchDetails(payload: List<Any>) = builder.binding.run {
            val item = builder.item

            searchTitle.text = item.fullName
            // A blank subtitle, whether empty or only whitespace, hides the view.
            searchSubtitle.visibility = if (item.subtitle.isNotBlank()) View.VISIBLE else View.GONE
            searchSubtitle.text = item.subtitle
            // A null iconRes passes null, which clears any icon left from a recycled row.
            searchIcon.setImageDrawable(
                item.iconRes?.let { AppCompatResources.getDrawable(builder.itemView.context, it) }
            )
        }
    }
}
