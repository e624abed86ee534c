/*
 * Holds a passenger selection and changes it in reply to wishes. reduce reads the current
 * PassengersState, builds a new one from the wish and returns it. ConfirmWish is the one case that
 * leaves the state as it is: it sends the current PassengersInfo out as a PassengersConfirmed side
 * effect. The state wraps one PassengersInfo that is only ever replaced whole through
 * withPassengersInfo. Each count change also recomputes totalCount as adults plus children plus
 * babies.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PassengersViewModel :
    BaseViewModel<PassengersViewModel.PassengersWish, PassengersViewModel.PassengersState, PassengersViewModel.PassengersSideEffect>() {

    override val _state = MutableStateFlow(
        PassengersState()
    )

    sealed class PassengersSideEffect {
        class PassengersConfirmed(val passengersInfo: PassengersInfo) : PassengersSideEffect()
    }

    sealed class PassengersWish {
        class PassengersInfoWish(val passengersInfo: PassengersInfo) : PassengersWish()
        class AdultsWish(val increase: Boolean) : PassengersWish()
        class ChildrenWish(val increase: Boolean) : PassengersWish()
        class BabiesWish(val increase: Boolean) : PassengersWish()
        class FlightTypeWish(val flightType: FlightType) : PassengersWish()
        object ConfirmWish : PassengersWish()
    }

    /**
     * Keeps the PassengersInfo private and exposes it read-only through passengers, so any change
     * means building a new state with withPassengersInfo.
     */
    data class PassengersState(
        private val passengersInfo: PassengersInfo = PassengersInfo()
    ) {

        val passengers: PassengersInfo
            get() = passengersInfo

        fun withPassengersInfo(
            passengersInfo: PassengersInfo
        ) = PassengersState(passengersInfo)

        override fun toString() = "State(passengersInfo=$passengersInfo)"
    }

    override fun reduce(wish: PassengersWish): PassengersState {
        // Reads the state once, so every branch below works from the same snapshot; this local var
        // shadows the state property and is what gets returned.
        var state = state.value
        val currentPassengers = state.passengers

        when (wish) {
            is PassengersWish.PassengersInfoWish -> {
                // Takes the given info as it is, totalCount included, without recomputing it.
                state = state.withPassengersInfo(wish.passengersInfo)
            }
            is PassengersWish.AdultsWish -> {
                var babies = currentPassengers.babiesCount
                val adults = if (wish.increase) {
                    currentPassengers.adultsCount + 1
                } else {
                    // Keep babies from outnumbering adults
                    if (currentPassengers.babiesCount == currentPassengers.adultsCount
                        && currentPassengers.babiesCount > 1) {
                        // Babies drop along with the adult only when the two counts are equal and
                        // above one, so 3 adults and 3 babies become 2 and 2.
                        babies -= 1
                    }
                    currentPassengers.adultsCount - 1
                }
                // totalCount is rebuilt from the new adults and babies plus the unchanged
                // children, e.g. 2 + 1 + 2 = 5.
                state = state.withPassengersInfo(currentPassengers
                    .copy(adultsCount = adults, babiesCount = babies, totalCount = adults + currentPassengers.childrenCount + babies)
                )
            }
            is PassengersWish.ChildrenWish -> {
                val children = if (wish.increase) {
                    currentPassengers.childrenCount + 1
                } else {
                    currentPassengers.childrenCount - 1
                }
                state = state.withPassengersInfo(currentPassengers
                    .copy(childrenCount = children, totalCount = children + currentPassengers.adultsCount + currentPassengers.babiesCount)
                )
            }
            is PassengersWish.BabiesWish -> {
                val babies = if (wish.increase) {
                    currentPassengers.babiesCount + 1
                } else {
                    currentPassengers.babiesCount - 1
                }
                state = state.withPassengersInfo(currentPassengers
                    .copy(babiesCount = babies, totalCount = babies + currentPassengers.childrenCount + currentPassengers.adultsCount)
                )
            }
            is PassengersWish.FlightTypeWish -> {
                // Changes only the flight type; the counts and totalCount stay as they are.
                state = state.withPassengersInfo(currentPassengers
                    .copy(flightType = wish.flightType)
                )
            }
            PassengersWish.ConfirmWish -> {
                // trySend does not suspend and its result is not checked; the state returned from
                // this branch is the unchanged snapshot.
                sideEffectChannel.trySend(
                    PassengersSideEffect.PassengersConfirmed(
                        passengersInfo = state.passengers
                    )
                )
            }
        }
        return state
    }
}
