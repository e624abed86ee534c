package com.welvono.sdk.flights.ui.builders

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.utils.PriceFormatter
import items.TicketItem
import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Price texts under the days of the price calendar: the compact price of each dated price.
 */
internal class FlightAlarmBuilder {

    fun build(prices: List<CalendarPriceDTO>): List<TicketItem> = prices.mapNotNull { price ->
        price.departureAt?.let { TicketItem(CalendarDate(it), PriceFormatter.formatCompact(price.value)) }
    }
}
