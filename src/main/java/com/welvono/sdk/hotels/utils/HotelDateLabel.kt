/*
 * Builds the label for the hotel date button from the selected check-in and check-out dates. With
 * no dates it shows the select prompt, and with only a start it shows that one date. With both
 * dates in one month it shows the start's day and the end's full day and month. Across months both
 * dates use one formatter, picked by isEllipsized.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.DateTimeFormats

internal fun Context.formatHotelDates(
    selectedDates: SelectedDates.HotelDates,
    isEllipsized: Boolean = true
): String = with(selectedDates) {
    return when {
        startDate == null && endDate == null -> getString(R.string.ta_hotels_calendar_select_button)
        endDate == null -> getString(
            R.string.ta_hotels_calendar_select_button_one_date,
            startDate?.format(DateTimeFormats.fullDayMonthFormatter)
        )

        // The earlier branches make endDate non-null here, while startDate?.month is null when
        // only an end is set, so that case goes to the else branch.
        startDate?.month == endDate.month -> getString(
            R.string.ta_hotels_calendar_select_button_two_dates,
            startDate?.format(DateTimeFormats.dayOfMonthFormatter),
            endDate.format(DateTimeFormats.fullDayMonthFormatter)
        )

        else -> {
            // True picks the full day-month format and false the short one.
            val formatter = if (isEllipsized) {
                DateTimeFormats.fullDayMonthFormatter
            } else {
                DateTimeFormats.shortDayMonthFormatter
            }

            getString(
                R.string.ta_hotels_calendar_select_button_two_dates,
                startDate?.format(formatter),
                endDate.format(formatter)
            )
        }
    }
}
