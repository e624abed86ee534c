package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel

// Passes collected side effects on to the fragment's handleSideEffect.
internal class FiltersSideEffectReference(private val fragment: FiltersFragment) :
    suspend (FiltersViewModel.SideEffect) -> Unit {
    /**
     * Each emitted side effect reaches handleSideEffect in order, one call per emission.
     */
    override suspend fun invoke(sideEffect: FiltersViewModel.SideEffect) {
        fragment.handleSideEffect(sideEffect)
    }
}
