package com.welvono.sdk.internal.ui.views.items.delegates

import android.widget.TextView
import app.listitems.DividerItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SearchTitleItem
import app.ui.binding.SearchResultSkeletonBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/*
 * The shared list rows under the names the screens use. Rows that exist already (spacer, banner,
 * error, zero data) hand over to their delegate.
 */

fun spacerDelegate(): AdapterDelegate<List<Item>> = createSpacerDelegate()

internal fun appodealBannerDelegate(placement: String): AdapterDelegate<List<Item>> = createBannerDelegate(placement)

/** The full-screen error row; its button calls retry. */
internal fun errorLoadingDelegate(retry: () -> Unit): AdapterDelegate<List<Item>> = createRetryDelegate(retryCallback = retry)

/** The zero-data row; its retry button is shown only when onRetry is given. */
fun zeroDataDelegate(onRetry: (() -> Unit)? = null): AdapterDelegate<List<Item>> = createRetryDelegate(onRetry = onRetry)

fun createZeroDataDelegate(onRetry: (() -> Unit)? = null): AdapterDelegate<List<Item>> = zeroDataDelegate(onRetry)

fun searchTitleDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegate<SearchTitleItem, Item>(R.layout.ta_item_search_title) {
        bind { (itemView as TextView).text = item.title }
    }

/** Placeholder rows shown while results load; they hold no data. */
fun searchResultSkeletonDelegate(): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SearchResultSkeletonItem, Item, SearchResultSkeletonBinding>(
        { layoutInflater, root -> SearchResultSkeletonBinding.inflate(layoutInflater, root, false) }
    ) {}

fun createSkeletonDelegate(): AdapterDelegate<List<Item>> = searchResultSkeletonDelegate()

fun dividerDelegate(): AdapterDelegate<List<Item>> = adapterDelegate<DividerItem, Item>(R.layout.ta_item_divider) {}
