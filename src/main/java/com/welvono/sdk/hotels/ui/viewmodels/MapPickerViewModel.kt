/*
 * Keeps the map location the user last picked and hands it back on confirm. SelectCoordinates
 * replaces the stored LatLng, and Confirm sends it through the side-effect channel while leaving
 * state unchanged.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class MapPickerViewModel :
    BaseViewModel<MapPickerViewModel.Wish, MapPickerViewModel.State, MapPickerViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.SelectCoordinates -> {
                copy(selectedCoordinates = wish.selectedCoordinates)
            }
            Wish.Confirm -> {
                // If Confirm comes before any SelectCoordinates, the coordinates are still null,
                // so ReturnCoordinates carries a nullable LatLng.
                sideEffectChannel.trySend(SideEffect.ReturnCoordinates(selectedCoordinates = state.value.coordinates))
                this
            }
        }
    }

    sealed class Wish {
        class SelectCoordinates(val selectedCoordinates: LatLng) : Wish()
        object Confirm : Wish()
    }

    sealed class SideEffect {
        class ReturnCoordinates(val selectedCoordinates: LatLng?) : SideEffect()
    }

    data class State(
        private val selectedCoordinates: LatLng? = null,
    ) {
        val coordinates: LatLng? get() = selectedCoordinates
    }
}
