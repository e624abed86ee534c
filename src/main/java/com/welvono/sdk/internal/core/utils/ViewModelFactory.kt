/*
 * ViewModelProvider.Factory that builds ViewModels from an injected map of class to Provider.
 */
package com.welvono.sdk.internal.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Looks up the exact class and calls get. An unknown class throws IllegalArgumentException,
     * and the unchecked cast assumes each key maps to a provider of that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass]
            ?: throw IllegalArgumentException("model class $modelClass not found")).get() as T
}
