/*
 * Tracks hotel check-in and check-out dates by reducing each Wish against the current State into a
 * new State, while confirmation and long-stay warnings leave through the side-effect channel.
 * Calendar picks become dates via toHotelDates and are length-checked, which may queue a
 * ShowLongStay wish on intentions. ManualDatesSet and AdjustCheckOut set the manual-update flag,
 * and ClearDates clears it.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.addThirtyDays
import com.welvono.sdk.internal.utils.toLocalDate
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import ru.cleverpumpkin.calendar.CalendarDate

internal class HotelDatesViewModel :
    BaseViewModel<HotelDatesViewModel.Wish, HotelDatesViewModel.State, HotelDatesViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State())

    /**
     * Inside with, this is state.value, so copy builds the next State from the current one, and
     * returning this leaves state unchanged.
     */
    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.ManualDatesSet -> {
                // Both the dates and the flag come from the wish, so the flag drops to false
                // unless the caller passes true.
                copy(
                    selectedDates = wish.selectedDates,
                    isManualUpdateSelectedDates = wish.isManualUpdateSelectedDates,
                )
            }
            is Wish.CalendarDatesSelected -> {
                val selectedDates = toHotelDates(wish.calendarDates)
                // Runs before copy; it only queues ShowLongStay on intentions and never changes
                // the returned State.
                validateStayLength(selectedDates)
                copy(selectedDates = selectedDates)
            }
            Wish.Confirm -> {
                sideEffectChannel.trySend(SideEffect.SelectedDatesEffect(
                    selectedDates = SelectedDates.HotelDates(
                        checkIn = state.value.dates.checkIn,
                        checkOut = state.value.dates.checkOut,
                    )
                ))
                this
            }
            Wish.AdjustCheckOut -> {
                // Check-out becomes addThirtyDays of the current check-in; with no check-in, both
                // stay null.
                val selectedDates = withDefaultCheckOut(selectedDates = state.value.dates)
                copy(selectedDates = selectedDates, isManualUpdateSelectedDates = true)
            }
            // Only the flag is cleared; the selected dates are kept.
            Wish.ClearDates -> copy(isManualUpdateSelectedDates = false)
            Wish.ShowLongStay -> {
                sideEffectChannel.trySend(SideEffect.ShowWarning)
                this
            }
        }
    }

    /**
     * Empty gives no dates, one gives check-in only, and two or more take the first and last, so
     * for five picked days the middle three are ignored.
     */
    private fun toHotelDates(calendarDates: List<CalendarDate>) = when (calendarDates.size) {
        0 -> SelectedDates.HotelDates(checkIn = null, checkOut = null)
        1 -> SelectedDates.HotelDates(checkIn = calendarDates.first().toLocalDate(), checkOut = null)
        else -> SelectedDates.HotelDates(
            checkIn = calendarDates.first().toLocalDate(),
            checkOut = calendarDates.last().toLocalDate()
        )
    }

    private fun withDefaultCheckOut(selectedDates: SelectedDates.HotelDates): SelectedDates.HotelDates {
        val startDate = selectedDates.checkIn

        return SelectedDates.HotelDates(
            checkIn = startDate,
            checkOut = startDate?.addThirtyDays(),
        )
    }

    sealed class Wish {
        class ManualDatesSet(
            val selectedDates: SelectedDates.HotelDates,
            val isManualUpdateSelectedDates: Boolean = false,
        ) : Wish()
        class CalendarDatesSelected(val calendarDates: List<CalendarDate>) : Wish()
        object Confirm : Wish()
        object ShowLongStay : Wish()
        object ClearDates : Wish()
        object AdjustCheckOut : Wish()
    }

    sealed class SideEffect {
        class SelectedDatesEffect(val selectedDates: SelectedDates.HotelDates) : SideEffect()
        object ShowWarning : SideEffect()
    }

    data class State(
        private val selectedDates: SelectedDates.HotelDates = SelectedDates.HotelDates(
            checkIn = null,
            checkOut = null
        ),
        private val isManualUpdateSelectedDates: Boolean = false,
    ) {
        val dates: SelectedDates.HotelDates
            get() = selectedDates
        val isManualUpdate: Boolean get() = isManualUpdateSelectedDates
    }

    // Stays longer than 30 nights trigger a warning.
    private fun validateStayLength(selectedDates: SelectedDates.HotelDates){
        val checkIn = selectedDates.checkIn
        val checkOut = selectedDates.checkOut

        // A lone check-in is never checked.
        if (checkIn != null && checkOut != null) {
            val checkInEpochDay = checkIn.toEpochDay()
            val checkOutEpochDay = checkOut.toEpochDay()

            val daysFromCheckInToCheckOut = checkInEpochDay - checkOutEpochDay
            val daysFromCheckOutToCheckIn = checkOutEpochDay - checkInEpochDay

            // Check-in epoch day 100 and check-out 131 give 31 and warn, while check-out 130 gives
            // 30 and does not; abs also warns when check-out is more than 30 days before check-in.
            if (daysFromCheckInToCheckOut > 30L
                || abs(daysFromCheckOutToCheckIn) > 30L){

                intentions.trySend(Wish.ShowLongStay)
            }
        }
    }
}
