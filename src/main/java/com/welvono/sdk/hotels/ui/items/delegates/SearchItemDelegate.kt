package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as c_2
import app.ui.binding.SearchResultBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as a_2
import c7.d_2
import com.welvono.sdk.hotels.ui.items.SearchResultItem
import com.welvono.sdk.internal.ui.base.Item

fun searchItemDelegate(
    callback: (SearchResultItem) -> Unit,
): c_2<List<Item>> = d_2(
    SearchBindingInflater,
    SearchItemMatcher()::isSearchItem,
    SearchItemBinder(callback)::bindItem,
    SearchInflaterFactory,
)

/**
 * Only the runtime type decides a match; the list and position are ignored, so every
 * SearchResultItem gets this layout.
 */
private class SearchItemMatcher {
    @Suppress("UNUSED_PARAMETER")
    fun isSearchItem(t: Any?, list: List<Any>, position: Int): Boolean {
        return t is SearchResultItem
    }
}

private class SearchItemBinder(
    private val callback: (SearchResultItem) -> Unit,
) {

    fun bindItem(builder: a_2<SearchResultItem, SearchResultBinding>) {
        // The item is looked up when the click happens, not when the listener is set.
        builder.b().root.setOnClickListener { callback(builder.d()) }
        builder.a(BindSearchDetails(builder)::bindSearchDetails)
    }

    private class BindSearchDetails(
        private val builder: a_2<SearchResultItem, SearchResultBinding>,
    ) {
        @Suppress("unused_parameter")
        fun bindSearchDetails(payload: List<Any>) = builder.b().run {
            val item = builder.d()

            searchTitle.text = item.fullName
            // A blank subtitle hides the row instead of leaving an empty gap.
            searchSubtitle.visibility = if (item.subtitle.isNotBlank()) View.VISIBLE else View.GONE
            searchSubtitle.text = item.subtitle
            // A null iconRes clears the image, so a reused row keeps no earlier icon.
            searchIcon.setImageDrawable(
                item.iconRes?.let { g.a_2.b(builder.itemView.context, it) }
            )
        }
    }
}
