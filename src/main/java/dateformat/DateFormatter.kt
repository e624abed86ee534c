package dateformat

import android.content.Context
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.shortDayMonthFormatter
import formatters.buildDatesText

/**
 * Texts of the chosen dates on the price calendar's button.
 */
internal object DateFormatter {

    /** "12 Jun, Thu – 19 Jun, Sun" */
    fun formatDates(context: Context, dates: SelectedDates.FlightDates): String =
        context.buildDatesText(dates, splitDatesOnTwoLines = false)

    /** "12 Jun – 19 Jun", the return date on a second line when splitDatesOnTwoLines. */
    fun formatShortDates(context: Context, dates: SelectedDates.FlightDates, splitDatesOnTwoLines: Boolean): String =
        listOfNotNull(dates.departDate, dates.returnDate)
            .joinToString(if (splitDatesOnTwoLines) " –\n" else " – ") { it.format(shortDayMonthFormatter) }
}
