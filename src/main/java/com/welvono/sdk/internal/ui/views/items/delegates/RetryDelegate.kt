package com.welvono.sdk.internal.ui.views.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.ErrorFullScreenBinding
import app.listitems.ErrorLoadingItem
import timber.log.Timber

internal fun createRetryDelegate(retryCallback: () -> Unit): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<ErrorLoadingItem, Item, ErrorFullScreenBinding>(
        { layoutInflater, root -> ErrorFullScreenBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is ErrorLoadingItem }
    ) {
        // The callback does not depend on the item, so it is set once per view holder.
        binding.errorView.setRetryCallback(retryCallback)
        bind {
            Timber.tag("myLogs").c(item.throwable)
            binding.errorView.bind(item)
            // A null color leaves the error view's current background unchanged.
            item.bgColor?.let {
                binding.errorView.setBgColor(it)
            }
        }
    }
