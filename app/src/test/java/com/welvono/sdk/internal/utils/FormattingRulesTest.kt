/*
 * Checks the text shown for durations, times, date ranges, prices and distances. setUp runs before
 * each test and fixes the clock setting to 24 hours, so time output does not depend on the device.
 */
package com.welvono.sdk.internal.utils

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.utils.DateUtils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The text rules the ticket, filter and app-bar screens show: durations, times, date ranges, prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattingRulesTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // With the 24-hour setting, "09:05" is expected instead of a 12-hour form.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
    }

    @Test
    fun durationsDropLeftoverSecondsAndEmptyParts() {
        fun seconds(value: Long) = DateTimeFormats.formatDuration(
            context = context,
            duration = value,
            fullDurationResId = R.string.ta_transfer_duration_full,
            hoursResId = R.string.ta_transfer_duration_hours_only,
            minutesResId = R.string.ta_transfer_duration_minutes_only,
        )
        // 3,959 s is 1 h 5 min 59 s; the leftover 59 seconds are dropped, not rounded up to 6 min.
        assertEquals("1 h 5 min", seconds(3_959))
        // When the hours or minutes part is zero, the string with only the other part is used.
        assertEquals("30 min", seconds(1_800))
        assertEquals("2 h", seconds(7_200))

        fun minutes(value: Int) =
            formatDurationMinutes(context, value, R.string.ta_flight_time_full, R.string.ta_flight_time_hours_only)
        // The minutes overload: 125 min is 2 h 5 min.
        assertEquals("2 h 5 min", minutes(125))
        assertEquals("2 h", minutes(120))
    }

    @Test
    fun apiLocalDateTimesShowTheirTimeAndDay() {
        // The API's "yyyy-MM-dd HH:mm" strings are shown as their own wall time and day.
        assertEquals("09:05", DateTimeFormats.formatTimeForDay(context, "2025-05-01 09:05"))
        assertEquals("1 May, Thu", DateTimeFormats.formatDateTime("2025-05-01 09:05"))
        // Epoch seconds are read in UTC, whatever the device zone.
        assertEquals("1970-01-01", 86_399L.toIsoDate())
        // 86,399 s is one second before the end of the first UTC day; the minute form drops the
        // seconds.
        assertEquals("1970-01-01 23:59", 86_399L.toIsoDateTime())
    }

    @Test
    fun dateRangesShortenTheSharedMonth() {
        val march5 = LocalDate.of(2025, 3, 5)
        // When both ends fall in the same month, the month is written once, after the range.
        assertEquals("5 — 7 March", DateUtils.formatDates(SelectedDates.FlightDates(march5, march5.plusDays(2))))
        // A null end shows only the start day.
        assertEquals("5 March", DateUtils.formatDates(SelectedDates.FlightDates(march5, null)))
        val acrossMonths = SelectedDates.FlightDates(LocalDate.of(2025, 3, 30), LocalDate.of(2025, 4, 2))
        assertEquals("30 March — 2 April", DateUtils.formatDates(acrossMonths))
        // Passing false switches to short month names.
        assertEquals("30 Mar — 2 Apr", DateUtils.formatDates(acrossMonths, false))
        assertEquals(
            "30 Mar — 2 Apr",
            DateUtils.formatHotelDateRange(SelectedDates.HotelDates(LocalDate.of(2025, 3, 30), LocalDate.of(2025, 4, 2)), false),
        )
    }

    @Test
    fun pricesAreGroupedWholeNumbers() {
        // The fraction is rounded to the nearest whole number, so .6 rounds up.
        assertEquals("1,234,568", PriceFormatter.formatPrice(1_234_567.6))
        // Seven characters and more shorten to whole thousands.
        assertEquals("1,235K", PriceFormatter.formatCompact(1_234_567.6))
        assertEquals("950", PriceFormatter.formatPrice(950))
        // Distances keep one decimal place even when it is zero.
        assertEquals("2.0", DistanceFormatter.formatDistance(2.0))
    }
}
