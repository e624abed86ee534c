package com.welvono.sdk.internal.utils

import java.time.LocalDate

/**
 * The calendar's day limits and the hotel search's first dates, as LocalDate, read from the
 * device clock on every call.
 */
object CalendarDefaults {
    fun today(): LocalDate = LocalDate.now()

    fun getToday(): LocalDate = today()

    /** Nothing before today can be picked. */
    fun minDate(): LocalDate = today()

    /** The last selectable day, as CalendarDateConverter.defaultDate: a year ahead, less one day. */
    fun defaultDate(): LocalDate = today().plusMonths(12).minusDays(1)

    /** A new hotel search starts with one night from today. */
    fun defaultCheckIn(): LocalDate = today()

    fun defaultCheckOut(): LocalDate = defaultCheckIn().plusDays(1)
}
