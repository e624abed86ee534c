/*
 * Defers to the wrapped function for the store owner on each call.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class FiltersViewModelStoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
