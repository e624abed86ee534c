/*
 * Converts between java.util.Date, LocalDate and text for the UI, and builds the "start — end"
 * labels for selected date ranges. Parsing and fixed-pattern formatting use SimpleDateFormat with
 * Locale.ROOT. Conversions between Date and LocalDate use the system default time zone, so
 * toLocalDate2 followed by toDate gives local midnight of the same day. The range formatters read
 * startDate and endDate from SelectedDates and choose among the DateTimeFormats formatters. The
 * DateUtils object only forwards to the top-level functions, so the behaviour is defined in one
 * place.
 */
package com.welvono.sdk.internal.ui.utils

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.DateTimeFormats
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Rounds to a multiple of five. With greater true, 12f has remainder 2 and becomes 15f; with
 * greater false it becomes 10f. Exact multiples such as 20f come back unchanged.
 */
fun Float.roundToMultipleOfFive(greater: Boolean = true): Float {
    val remainder = this % 5
    return if (remainder == 0f) this else {
        if (greater) this + (5 - remainder) else this - remainder
    }
}

fun Date.toLocalDate2(): LocalDate {
    return Instant.ofEpochMilli(time)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}

fun Date.formatDate(): String {
    // A new SimpleDateFormat is built on each call because instances are not thread-safe to share.
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    return formatter.format(this)
}

@Throws(ParseException::class)
fun String?.parseDayMonthDate(withMonth: Boolean = true): Date? {
    // Null or empty input returns null. Otherwise the current year is appended, so "5 March" is
    // parsed as that day in this year. Text that does not match the pattern throws ParseException.
    if (!this.isNullOrEmpty()) {
        val yearEnd = Year.now().value

        return if (withMonth)
            SimpleDateFormat("d MMMM yyyy", Locale.ROOT).parse("$this $yearEnd")
        else
            SimpleDateFormat("d yyyy", Locale.ROOT).parse("$this $yearEnd")
    }
    return null
}

fun DayOfWeek.isWeekend() = this == DayOfWeek.SATURDAY || this == DayOfWeek.SUNDAY

fun LocalDate?.toDate(): Date? {
    return this?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.let { Date.from(it) }
}

fun String.parseDateTime(): Date? {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(this)
}

fun formatDateRange(selectedDates: SelectedDates, isEllipsized: Boolean = true): String? {
    val startDate = selectedDates.startDate
    val endDate = selectedDates.endDate
    // With no end date, only the start is shown in full. When both dates fall in the same month,
    // the start shows just its day, so the month name appears once.
    return if (endDate == null) startDate?.format(DateTimeFormats.fullDayMonthFormatter)
    else {
        if (startDate?.month == endDate.month) {
            startDate?.format(DateTimeFormats.dayOfMonthFormatter) + " — " +
                    endDate.format(DateTimeFormats.fullDayMonthFormatter)
        } else {
            // When the months differ, isEllipsized picks the full or the short day-month form, and
            // the same form is used for both ends.
            val formatter =
                if (isEllipsized) {
                    DateTimeFormats.fullDayMonthFormatter
                } else {
                    DateTimeFormats.shortDayMonthFormatter
                }
            startDate?.format(formatter) + " — " + endDate.format(formatter)
        }
    }
}

fun formatHotelDateRange(selectedDates: SelectedDates.HotelDates, isEllipsized: Boolean = true): String {
    val startDate = selectedDates.startDate
    val endDate = selectedDates.endDate
    return if (startDate?.month == endDate?.month) {
        "${startDate?.format(DateTimeFormats.dayOfMonthFormatter)} — ${endDate?.format(DateTimeFormats.fullDayMonthFormatter)}"
    } else {
        val formatter =
            if (isEllipsized) {
                DateTimeFormats.fullDayMonthFormatter
            } else {
                DateTimeFormats.shortDayMonthFormatter
            }
        "${startDate?.format(formatter)} — ${endDate?.format(formatter)}"
    }
}

/**
 * Object form of the date helpers above, as callers write them; formatDates is formatDateRange.
 */
object DateUtils {
    fun formatDate(date: Date): String = date.formatDate()

    fun parseDateTime(text: String): Date? = text.parseDateTime()

    fun toLocalDate2(date: Date): LocalDate = date.toLocalDate2()

    fun toDate(date: LocalDate?): Date? = date.toDate()

    fun formatDateRange(selectedDates: SelectedDates, isEllipsized: Boolean = true): String? =
        com.welvono.sdk.internal.ui.utils.formatDateRange(selectedDates, isEllipsized)

    fun formatDates(selectedDates: SelectedDates, isEllipsized: Boolean = true): String? =
        formatDateRange(selectedDates, isEllipsized)

    fun formatHotelDateRange(selectedDates: SelectedDates.HotelDates, isEllipsized: Boolean = true): String =
        com.welvono.sdk.internal.ui.utils.formatHotelDateRange(selectedDates, isEllipsized)
}
