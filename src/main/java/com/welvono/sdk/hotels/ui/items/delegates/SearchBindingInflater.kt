/*
 * Inflates the search result row's view binding without attaching it to the parent, so the
 * recycler can attach it itself.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SearchResultBinding

internal object SearchBindingInflater : (LayoutInflater, ViewGroup) -> SearchResultBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): SearchResultBinding {
        return SearchResultBinding.inflate(layoutInflater, viewGroup, false)
    }
}
