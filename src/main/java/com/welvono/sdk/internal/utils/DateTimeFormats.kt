/*
 * Turns epoch-second timestamps and "yyyy-MM-dd HH:mm" strings into display text, using formatter
 * patterns that are built once at top level and shared. Epoch values are read as UTC wall-clock
 * time, not the device zone, then formatted. Time-of-day patterns come from the device's
 * 12/24-hour setting, which is why those helpers need a Context. The duration helpers split a
 * count into hours and minutes and fill in caller-supplied string resources, and the
 * DateTimeFormats object only forwards to the top-level functions.
 */
package com.welvono.sdk.internal.utils

import android.content.Context
import android.text.format.DateFormat

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * These patterns pass no locale, so month and weekday names follow the default locale in force
 * when each formatter is first created.
 */
val fullDayMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM")
val shortDayMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
val dayOfMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d")
val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
val isoDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
/**
 * The quoted 'T' prints as a literal letter between the date and the time.
 */
val isoDateTimeSecondsFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
val dayMonthWeekdayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM, EEE")
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

fun Context.hotelTimeFormat(): DateTimeFormatter {
    // In 12-hour mode "hh" runs from 01 to 12, so the "a" AM/PM marker is what tells morning from
    // evening.
    val pattern = when (DateFormat.is24HourFormat(this)) {
        true -> "HH:mm"
        false -> "hh:mm a"
    }

    return DateTimeFormatter.ofPattern(pattern)
}

/**
 * This builds the same pattern as hotelTimeFormat, and each call creates a new formatter.
 */
fun Context.hoursMinutesFormat(): DateTimeFormatter {
    val pattern = when (DateFormat.is24HourFormat(this)) {
        true -> "HH:mm"
        false -> "hh:mm a"
    }
    return DateTimeFormatter.ofPattern(pattern)
}

fun Context.rangeSliderDateFormat(): DateTimeFormatter {
    // The time comes before the day here, for example "14:30 5 Mar".
    val pattern = when (android.text.format.DateFormat.is24HourFormat(this)) {
        true -> "HH:mm d MMM"
        else -> "hh:mm a d MMM"
    }
    return DateTimeFormatter.ofPattern(pattern)
}

/**
 * A null date gives null rather than throwing.
 */
fun LocalDate?.addThirtyDays(): LocalDate? = this?.plusDays(30)

fun formatDateTime(duration: Long): String {
    return LocalDateTime
        .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
        .format(isoDateTimeFormatter)
}

fun formatDurationMinutes(
    context: Context,
    duration: Int,
    fullString: Int,
    hoursOnlyString: Int,
): String {
    // Here duration is in minutes; 135 gives hours 2 and minutes 15, so the full string is used,
    // while 120 uses the hours-only string with "2".
    val hours = duration / 60
    val minutes = duration % 60

    val formattedTime = if (minutes > 0) {
        // Numbers are passed as text, so the resources must take string placeholders.
        context.getString(fullString, hours.toString(), minutes.toString())
    } else {
        context.getString(hoursOnlyString, hours.toString())
    }

    return formattedTime
}


fun formatDuration(
    context: Context,
    duration: Long,
    fullString: Int,
    hoursOnlyString: Int,
    minutesOnlyString: Int,
): String {
    val hourInSeconds = 60 * 60

    // Here duration is in seconds and any leftover under a minute is dropped; 3720 gives hours 1
    // and minutes 2, so the full string is used.
    val hours = duration / hourInSeconds
    val minutes = duration % hourInSeconds / 60

    val formattedTime = when {
        hours < 1 && minutes > 0 -> context.getString(minutesOnlyString, minutes.toString())
        hours >= 1 && minutes > 0 -> context.getString(
            fullString,
            hours.toString(),
            minutes.toString(),
        )

        else -> context.getString(hoursOnlyString, hours.toString())
    }
    return formattedTime
}

fun Context.formatHoursMinutes(duration: Long): String {
    return LocalDateTime
        .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
        .format(hoursMinutesFormat())
}

fun Context.formatTimeForDay(
    duration: Long,
    isOneDay: Boolean,
): String {
    // For a one-day range only the time is shown; otherwise the day and month are added.
    val formatter =
        if (isOneDay) hoursMinutesFormat()
        else rangeSliderDateFormat()

    return LocalDateTime.ofInstant(
        Instant.ofEpochSecond(duration),
        ZoneOffset.UTC
    ).format(formatter)
}

fun formatIsoDate(duration: Long): String {
    return LocalDateTime
        .ofInstant(Instant.ofEpochSecond(duration), ZoneOffset.UTC)
        .format(isoDateFormatter)
}

fun Context.formatStoredTime(time: String): String {
    // The input must match "yyyy-MM-dd HH:mm" exactly, or parse throws DateTimeParseException.
    val formattedTime = LocalDateTime
        .parse(time, isoDateTimeFormatter)
        .format(hoursMinutesFormat())

    return formattedTime
}

fun formatDayMonthWeekday(date: String): String {
    // The weekday is computed from the parsed date, not taken from the string.
    val formattedTime = LocalDateTime
        .parse(date, isoDateTimeFormatter)
        .format(dayMonthWeekdayFormatter)

    return formattedTime
}

// Rounds the float's decimal value once, straight to tenths
fun roundToOneDecimal(number: Float): Double {
    // toBigDecimal goes through the float's decimal text, so 2.45f becomes 24.5, and roundToInt
    // rounds it to 25, giving 2.5. Halves round upward, so -2.45f becomes -24.5, then -24, giving
    // -2.4.
    val result = number.toBigDecimal().movePointRight(1).toDouble().roundToInt()

    return result / 10.0
}

fun buildHoursMinutesFormatter(context: Context): DateTimeFormatter = context.hoursMinutesFormat()

fun buildTimeFormatter(context: Context): DateTimeFormatter = context.hotelTimeFormat()

/** Parses the API's local date-times, "yyyy-MM-dd HH:mm". */
fun dateTimeParseFormatter(): DateTimeFormatter = isoDateTimeFormatter

fun dateFormatter(): DateTimeFormatter = isoDateFormatter

fun shortDateFormatter(): DateTimeFormatter = shortDayMonthFormatter

/** Epoch seconds as the UTC date, "yyyy-MM-dd". */
fun Long.toIsoDate(): String = formatIsoDate(this)

/** Epoch seconds as the UTC date-time, "yyyy-MM-dd HH:mm". */
fun Long.toIsoDateTime(): String = formatDateTime(this)

/**
 * Object form used by the ticket builders and views. Local date-times are "yyyy-MM-dd HH:mm"
 * strings as the API sends them.
 */
object DateTimeFormats {
    // Each read returns the shared top-level instance, so no new formatters are built here.
    val fullDayMonthFormatter: DateTimeFormatter get() = com.welvono.sdk.internal.utils.fullDayMonthFormatter
    val shortDayMonthFormatter: DateTimeFormatter get() = com.welvono.sdk.internal.utils.shortDayMonthFormatter
    val dayOfMonthFormatter: DateTimeFormatter get() = com.welvono.sdk.internal.utils.dayOfMonthFormatter
    val isoDateTimeSecondsFormatter: DateTimeFormatter get() = com.welvono.sdk.internal.utils.isoDateTimeSecondsFormatter

    fun buildHoursMinutesFormatter(context: Context): DateTimeFormatter = context.hoursMinutesFormat()

    /** Duration in seconds; see the top-level formatDuration. */
    fun formatDuration(
        context: Context,
        duration: Long,
        fullDurationResId: Int,
        hoursResId: Int,
        minutesResId: Int,
    ): String = com.welvono.sdk.internal.utils.formatDuration(context, duration, fullDurationResId, hoursResId, minutesResId)

    /** The time of day of a local date-time, in the device's 12/24-hour style. */
    fun formatTimeForDay(context: Context, localDateTime: String): String = context.formatStoredTime(localDateTime)

    /** The day of a local date-time, e.g. "5 Mar, Wed". */
    fun formatDateTime(localDateTime: String): String = formatDayMonthWeekday(localDateTime)
}
