package com.welvono.sdk.internal.utils

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

import ru.cleverpumpkin.calendar.CalendarDate

val defaultDate: CalendarDate = today().plusMonths(12).minusDays(1)

fun today(): CalendarDate = CalendarDate.today

/**
 * Null ends are skipped, so the list holds zero to two dates, start first.
 */
fun Pair<LocalDate?, LocalDate?>.toCalendarDates(): List<CalendarDate> {
    val list = mutableListOf<CalendarDate>()
    first?.let { fromDate ->
        list.add(fromDate.toCalendarDate()!!)
    }
    second?.let { toDate ->
        list.add(toDate.toCalendarDate()!!)
    }
    return list
}

// CalendarDate months are zero-based, LocalDate months are one-based
fun CalendarDate?.toLocalDate(): LocalDate? {
    if (this == null) return null
    return LocalDate.of(year, month + 1, dayOfMonth)
}

fun LocalDate?.toCalendarDate(): CalendarDate? {
    if (this == null) return null
    // Uses midnight in the device's default zone, so the result follows the system time zone.
    return CalendarDate(Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant())!!)
}

/**
 * Object form of the converters above, as the calendar screens call them.
 */
object CalendarDateConverter {
    fun today(): CalendarDate = com.welvono.sdk.internal.utils.today()

    /** The last selectable day: a year ahead, less one day. */
    fun defaultDate(): CalendarDate = defaultDate

    fun toCalendarDate(date: LocalDate?): CalendarDate? = date.toCalendarDate()

    fun toCalendarDates(dates: Pair<LocalDate?, LocalDate?>): List<CalendarDate> = dates.toCalendarDates()
}
