/*
 * Forwards invoke to the wrapped provider function through Kotlin interface delegation.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by provider
