package formatters

import android.content.Context
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.utils.dayMonthWeekdayFormatter

/**
 * The dates of the flight search form: "12 Jun, Thu" for a one-way trip, and for a round trip the
 * return date after a dash, on a second line unless splitDatesOnTwoLines is false. Empty when no
 * date is chosen, so the field shows its hint.
 */
fun Context.buildDatesText(
    dates: SelectedDates.FlightDates,
    splitDatesOnTwoLines: Boolean = true,
): String {
    val depart = dates.departDate?.format(dayMonthWeekdayFormatter) ?: return ""
    val back = dates.returnDate?.format(dayMonthWeekdayFormatter) ?: return depart
    return if (splitDatesOnTwoLines) "$depart –\n$back" else "$depart – $back"
}
