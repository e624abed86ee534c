/*
 * Holds the guest selection being edited as a GuestsInfo inside State and changes it one step per
 * wish. reduce reads the current guestsInfo once, builds an updated copy for counter wishes, and
 * returns the new State. ConfirmGuestsWish leaves state alone and sends the current GuestsInfo out
 * as a GuestsConfirmedEffect.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import app.guests.addChild
import app.guests.removeLastChild
import com.welvono.sdk.hotels.ui.views.CounterClickType
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class GuestsViewModel : BaseViewModel<GuestsViewModel.GuestsWish, GuestsViewModel.State, GuestsViewModel.GuestsSideEffect>() {

    override val _state: MutableStateFlow<State>

    init {
        _state = MutableStateFlow(State())
    }

    override fun reduce(wish: GuestsWish): State {
        var state = state.value
        // Read once before the branches run, so every branch works from the same snapshot.
        val guestsInfo = state.guestsInfo

        when (wish) {
            is GuestsWish.UpdateGuestsWish -> {
                // Replaces the whole GuestsInfo as given, with no checks.
                state = state.copy(guestsInfo = wish.guestsInfo)
            }

            is GuestsWish.AdultsCounterWish -> {
                // For example, 2 adults with DECREASE becomes 1.
                val newAdultsCount = adjustCount(wish.type, guestsInfo.adultsCount)

                val gi = guestsInfo.copy(adultsCount = newAdultsCount)

                state = state.copy(guestsInfo = gi)
            }

            is GuestsWish.ChildCounterWish -> {
                val childrenAge = guestsInfo.childrenList

                val mutableCounts = childrenAge.toMutableList()

                // Every child with the matching id gets its age adjusted
                mutableCounts.forEachIndexed { index, child ->
                    if (child.id == wish.id) {
                        // Ids are compared with ==. A matching child has its age moved one step,
                        // so age 5 with INCREASE becomes 6.
                        mutableCounts[index] = child.copy(age = adjustCount(wish.type, child.age))
                    }
                }

                val updatedInfo = guestsInfo.copy(childrenList = mutableCounts)
                state = state.copy(guestsInfo = updatedInfo)
            }

            GuestsWish.IncreaseChildrenWish -> {
                // The count and the list change together, so childrenCount moves in step with the
                // single child that addChild appends.
                val newGi = guestsInfo.copy(
                    childrenCount = adjustCount(CounterClickType.INCREASE, guestsInfo.childrenCount),
                    childrenList = guestsInfo.childrenList.addChild()
                )
                state = state.copy(guestsInfo = newGi)
            }

            GuestsWish.DecreaseChildrenWish -> {
                // Mirrors the increase: the count drops by one and removeLastChild trims the list.
                val newGi = guestsInfo.copy(
                    childrenCount = adjustCount(CounterClickType.DECREASE, guestsInfo.childrenCount),
                    childrenList = guestsInfo.childrenList.removeLastChild()
                )
                state = state.copy(guestsInfo = newGi)
            }

            GuestsWish.ConfirmGuestsWish -> {
                // trySend does not suspend. If the channel cannot take the effect, it is dropped,
                // because the returned result is ignored.
                sideEffectChannel.trySend(GuestsSideEffect.GuestsConfirmedEffect(guestsInfo))
            }
        }

        return state
    }

    /**
     * Moves a count one step with no range check here, so a DECREASE at 0 returns -1.
     */
    private fun adjustCount(type: CounterClickType, count: Int): Int {
        return when (type) {
            CounterClickType.INCREASE -> count + 1
            CounterClickType.DECREASE -> count - 1
        }
    }

    sealed class GuestsWish {

        class UpdateGuestsWish(val guestsInfo: GuestsInfo) : GuestsWish()

        class AdultsCounterWish(val type: CounterClickType) : GuestsWish()

        object IncreaseChildrenWish : GuestsWish()

        object DecreaseChildrenWish : GuestsWish()

        class ChildCounterWish(val id: ChildrenId, val type: CounterClickType) : GuestsWish()

        object ConfirmGuestsWish : GuestsWish()
    }

    data class State(
        val guestsInfo: GuestsInfo = GuestsInfo()
    )

    sealed class GuestsSideEffect {
        class GuestsConfirmedEffect(val guestsInfo: GuestsInfo) : GuestsSideEffect()
    }
}
