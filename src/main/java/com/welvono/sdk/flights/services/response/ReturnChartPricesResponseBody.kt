/*
 * Turns the return-chart response into domain DTOs in three steps. DataResponseBody.toDTO unwraps
 * data. ReturnChartDataResponseBody.toDTO converts query0. The list overload converts each entry
 * through parallelMap on Dispatchers.Default.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPricesDTO
import com.welvono.sdk.internal.utils.parallelMap
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DataResponseBody.toDTO(): ReturnChartPricesDTO {
    return data.toDTO()
}

internal suspend fun ReturnChartDataResponseBody.toDTO(): ReturnChartPricesDTO {
    return ReturnChartPricesDTO(query0.toDTO())
}

internal suspend fun List<ReturnChartPriceResponseBody>.toDTO(): List<ReturnChartPriceDTO> =
    withContext(Dispatchers.Default) {
        parallelMap { it.toChartPriceDTO() }
    }

/**
 * Parses departureAt with ISO_DATE_TIME and keeps only the date, dropping the time; the input must
 * include a time part, and segments needs at least two entries or segments[1] throws.
 */
internal fun ReturnChartPriceResponseBody.toChartPriceDTO(): ReturnChartPriceDTO {
    return ReturnChartPriceDTO(
        departureAt = LocalDate.parse(departureAt, DateTimeFormatter.ISO_DATE_TIME),
        value = value,
        // The return date is taken from the second segment
        segmentsDepartureAt = LocalDate.parse(
            segments[1].departureAt,
            DateTimeFormatter.ISO_DATE_TIME,
        ),
    )
}
