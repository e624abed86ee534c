/*
 * Turns a response envelope's return-calendar data into DTOs: the envelope delegates to its data
 * body, which converts each query0 entry in order.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPricesDTO

internal fun ResponseEnvelope.toCalendarPrices(): ReturnCalendarPricesDTO {
    return this.data.toCalendarPricesDto()
}

internal fun ReturnDataResponseBody.toCalendarPricesDto(): ReturnCalendarPricesDTO {
    val prices = mutableListOf<ReturnCalendarPriceDTO>()
    // Only query0 is read, so an empty query0 yields an empty price list.
    prices.addAll(this.query0.toCalendarPriceDtoList())
    return ReturnCalendarPricesDTO(prices)
}

internal fun ReturnCalendarPriceResponseBody.toCalendarPriceDto(): ReturnCalendarPriceDTO {
    // Arguments are passed by position: value, then currency, then the segments converted through
    // toSegmentsDtoList.
    return ReturnCalendarPriceDTO(
        this.value,
        this.currency,
        this.segments.toSegmentsDtoList()
    )
}

internal fun List<ReturnCalendarPriceResponseBody>.toCalendarPriceDtoList(): List<ReturnCalendarPriceDTO> {
    return this.map { it.toCalendarPriceDto() }
}
