/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call rather than at
 * construction.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
