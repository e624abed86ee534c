/*
 * Returns the producer's extras when a producer is given. Otherwise it returns the back stack
 * entry's default extras and resolves the lazy entry only then.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class FiltersOwnerCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.value.defaultViewModelCreationExtras
}
