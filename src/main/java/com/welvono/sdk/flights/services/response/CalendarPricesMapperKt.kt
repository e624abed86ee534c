/*
 * Maps a calendar price response into one flat CalendarPricesDTO. The wrapper passes its data body
 * to the flattener, which converts each present query list element by element, parsing every
 * departure string through DateUtils.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPricesDTO
import com.welvono.sdk.internal.ui.utils.DateUtils

internal fun CalendarPricesResponseWrapper.toCalendarPricesDtoFromWrapper(): CalendarPricesDTO {
    return this.data.toCalendarPricesDto()
}

/**
 * The result puts query0 first, then query1 through query11 in that order. A null optional list is
 * skipped and an empty one adds nothing. Duplicates across lists are kept, so two lists of 3
 * entries each give 6 entries.
 */
internal fun DataResponseBody2.toCalendarPricesDto(): CalendarPricesDTO {
    val allPrices = mutableListOf<CalendarPriceDTO>()

    // Добавляем обязательный query0
    allPrices.addAll(query0.toCalendarPriceDtoList())

    // Добавляем все опциональные списки, если они не null
    query1?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query2?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query3?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query4?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query5?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query6?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query7?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query8?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query9?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query10?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }
    query11?.toCalendarPriceDtoList()?.let { allPrices.addAll(it) }

    return CalendarPricesDTO(allPrices)
}

// Преобразование одного элемента
internal fun CalendarPriceResponseBody.toCalendarPriceDto(): CalendarPriceDTO {
    return CalendarPriceDTO(
        DateUtils.parseDateTime(departureAt),
        value,
        currency
    )
}

// Преобразование списка
internal fun List<CalendarPriceResponseBody>.toCalendarPriceDtoList(): List<CalendarPriceDTO> {
    // Keeps input order and size, with one DTO per response element.
    return map { it.toCalendarPriceDto() }
}
