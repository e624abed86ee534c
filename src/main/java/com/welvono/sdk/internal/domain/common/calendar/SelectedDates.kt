/*
 * Models date selections for hotel and flight searches as two parcelable variants that share a
 * nullable start and end date. It also converts flight dates into hotel dates.
 */
package com.welvono.sdk.internal.domain.common.calendar

import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.utils.CalendarDefaults
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.Parcelize

@Keep
sealed class SelectedDates(val startDate: LocalDate? = null, val endDate: LocalDate? = null) : Parcelable {
    @Keep @Parcelize
    data class HotelDates(
        val checkIn: LocalDate? = CalendarDefaults.defaultCheckIn(),
        val checkOut: LocalDate? = CalendarDefaults.defaultCheckOut()
    ) : SelectedDates(checkIn, checkOut)

    @Keep @Parcelize
    data class FlightDates(
        val departDate: LocalDate? = null,
        val returnDate: LocalDate? = null
    ) : SelectedDates(departDate, returnDate)

    companion object {
        /**
         * Declared inside the companion, so callers need the SelectedDates companion in scope to
         * use it. Check-in copies departDate, and when both dates are null the checkout is null
         * too.
         */
        fun FlightDates.toHotelDates(): HotelDates =
            HotelDates(
                checkIn = departDate,
                // Stays of up to 30 nights keep the return date, otherwise a single night is used
                checkOut = when {
                    returnDate != null -> when {
                        departDate == returnDate -> departDate?.plusDays(1)
                        // Example: depart 1 May and return 31 May is 30 days, so 31 May is kept.
                        // Return 1 June is 31 days, so checkout falls back to 2 May.
                        ChronoUnit.DAYS.between(departDate, returnDate) <= 30L -> returnDate
                        else -> departDate?.plusDays(1)
                    }
                    else -> departDate?.plusDays(1)
                }
            )
    }
}
