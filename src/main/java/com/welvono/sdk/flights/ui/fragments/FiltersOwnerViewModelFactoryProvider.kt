/*
 * Returns the back stack entry's default view model factory, resolving the lazy entry on first
 * use.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class FiltersOwnerViewModelFactoryProvider(private val owner: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.value.defaultViewModelProviderFactory
}
