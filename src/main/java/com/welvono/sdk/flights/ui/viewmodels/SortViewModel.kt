/*
 * Holds the chosen search result sort for a sort picker; its single wish replaces the selection,
 * and it declares no side-effect types.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SortViewModel :
    BaseViewModel<SortViewModel.SortWish, SortViewModel.State, SortViewModel.SortSideEffect>() {

    data class State(
        val selectedSort: SearchResultsSorting = SearchResultsSorting.BEST
    )

    sealed class SortWish {
        class SelectSort(val selectedSort: SearchResultsSorting) : SortWish()
    }

    interface SortSideEffect

    override val _state = MutableStateFlow(State())

    /**
     * SelectSort overwrites the previous choice, starting from the BEST default.
     */
    override fun reduce(wish: SortWish): State {
        var newState = state.value
        when (wish) {
            is SortWish.SelectSort -> newState = newState.copy(selectedSort = wish.selectedSort)
        }
        return newState
    }
}
