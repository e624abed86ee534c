package converters

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO

/**
 * Turns a round-trip price into the price of its return date: the departure of the segment that
 * does not leave from the trip's origin.
 */
internal object ReturnPriceConverter {

    fun convert(price: ReturnCalendarPriceDTO, origin: String): CalendarPriceDTO {
        val returnSegment = price.segments.firstOrNull { it.flightLegs.firstOrNull()?.origin != origin }
            ?: price.segments.lastOrNull()
        return CalendarPriceDTO(returnSegment?.departureAt, price.value, price.currency)
    }
}
