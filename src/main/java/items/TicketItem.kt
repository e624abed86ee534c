package items

import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

/**
 * The price shown under one day of the flights price calendar.
 */
internal class TicketItem(
    override val date: CalendarDate,
    override val text: String,
) : CalendarView.AdditionalText
