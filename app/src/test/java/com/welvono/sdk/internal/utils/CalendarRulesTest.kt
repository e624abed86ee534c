/*
 * Checks that dates convert without losing the day. CalendarDateConverter maps LocalDate to the
 * calendar view's dates and back, with null in giving null out. DateUtils converts between API
 * date-time strings, Date and LocalDate.
 */
package com.welvono.sdk.internal.utils

import android.app.Application
import com.welvono.sdk.internal.ui.utils.DateUtils
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The conversions between the calendar view's dates, LocalDate and the API's date strings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarRulesTest {

    @Test
    fun calendarDatesKeepTheDayAcrossZeroBasedMonths() {
        val lastOfJanuary = LocalDate.of(2025, 1, 31)
        // January 31 would turn into another day or month if zero-based month numbers were shifted
        // wrongly.
        assertEquals(lastOfJanuary, CalendarDateConverter.toCalendarDate(lastOfJanuary).toLocalDate())
        assertNull(CalendarDateConverter.toCalendarDate(null))

        // A pair with a null start yields only the end date.
        val range = CalendarDateConverter.toCalendarDates(null to lastOfJanuary)
        assertEquals(listOf(lastOfJanuary), range.map { it.toLocalDate() })
    }

    @Test
    fun apiDateTimesParseToTheirDay() {
        // A time late in the day checks that the date part stays on the 31st through each
        // conversion.
        val date = DateUtils.parseDateTime("2025-12-31T23:30:00")!!
        assertEquals(LocalDate.of(2025, 12, 31), DateUtils.toLocalDate2(date))
        assertEquals("2025-12-31", DateUtils.formatDate(date))
        assertEquals(LocalDate.of(2025, 12, 31), DateUtils.toLocalDate2(DateUtils.toDate(LocalDate.of(2025, 12, 31))!!))
    }
}
