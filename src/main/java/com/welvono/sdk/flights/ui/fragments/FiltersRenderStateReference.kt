package com.welvono.sdk.flights.ui.fragments

import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel

// Passes collected states on to the fragment's renderState.
internal class FiltersRenderStateReference(private val fragment: FiltersFragment) :
    suspend (FiltersViewModel.State) -> Unit {
    /**
     * Suspends until renderState returns, so the next state is not delivered before this one is
     * rendered.
     */
    override suspend fun invoke(state: FiltersViewModel.State) {
        fragment.renderState(state)
    }
}
