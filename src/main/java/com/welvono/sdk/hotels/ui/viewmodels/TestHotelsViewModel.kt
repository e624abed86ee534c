/*
 * Each TestHotelsWish triggers a call on CacheMaintenanceApi in viewModelScope that runs without
 * being awaited. reduce hands back the current state unchanged, and TestHotelsState has no fields,
 * so neither wish changes anything observable in state.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import api.services.CacheMaintenanceApi
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel.TestHotelsWish
import com.welvono.sdk.hotels.ui.viewmodels.TestHotelsViewModel.TestHotelsState

internal class TestHotelsViewModel(
    private val testApiUseCase: CacheMaintenanceApi,
) : BaseViewModel<TestHotelsWish, TestHotelsState, Unit>() {

    /**
     * Launches refresh without waiting for it, so reduce returns before the call finishes, and any
     * result or failure is not used here.
     */
    private fun getSuggests() {
        viewModelScope.launch {
            testApiUseCase.refresh()
        }
    }

    /**
     * Follows the same launch pattern as getSuggests, but calls reset.
     */
    private fun getNearPlaces() {
        viewModelScope.launch {
            testApiUseCase.reset()
        }
    }

    override fun reduce(wish: TestHotelsWish): TestHotelsState {
        val currentState = state.value

        // Both branches return currentState itself, so the state object stays the same for either
        // wish.
        val newState: TestHotelsState = when (wish) {
            TestHotelsWish.GetSuggestsWish -> {
                getSuggests()

                currentState
            }
            TestHotelsWish.GetNearPlacesWish -> {
                getNearPlaces()
                currentState
            }
        }

        return newState
    }

    override val _state: MutableStateFlow<TestHotelsState> = MutableStateFlow(TestHotelsState())

    sealed class TestHotelsWish {
        object GetNearPlacesWish : TestHotelsWish()

        object GetSuggestsWish : TestHotelsWish()
    }

    /**
     * Has no properties, so every instance carries the same empty information.
     */
    class TestHotelsState
}
