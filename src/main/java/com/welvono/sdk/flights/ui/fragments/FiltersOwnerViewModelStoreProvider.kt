/*
 * Returns the view model store of the lazily resolved back stack entry.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class FiltersOwnerViewModelStoreProvider(private val owner: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
