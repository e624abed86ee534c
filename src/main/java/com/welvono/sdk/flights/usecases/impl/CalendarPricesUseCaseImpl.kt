/*
 * Exposes calendar and chart price lookups as suspending calls that return Result-wrapped domain
 * objects. Each method passes its query string unchanged to the matching CalendarPricesService
 * extension. It then hands toResult a mapper that turns the response body into a DTO. The mapper
 * ignores its second argument. The service is the only state held.
 */
package com.welvono.sdk.flights.usecases.impl

import com.welvono.sdk.flights.services.CalendarPricesService
import com.welvono.sdk.flights.services.getCalendarPrices
import com.welvono.sdk.flights.services.getReturnCalendarPrices
import com.welvono.sdk.flights.services.getReturnChartPrices
import com.welvono.sdk.flights.services.response.toCalendarPrices
import com.welvono.sdk.flights.services.response.toCalendarPricesDtoFromWrapper
import com.welvono.sdk.flights.services.response.toDTO
import usecases.CalendarPricesUseCase
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPricesDTO
import com.welvono.sdk.internal.network.utils.toResult

internal class CalendarPricesUseCaseImpl(
    private val calendarPricesService: CalendarPricesService
) : CalendarPricesUseCase {

    /**
     * The one-way body is unwrapped through toCalendarPricesDtoFromWrapper rather than converted
     * directly.
     */
    override suspend fun getCalendarPrices(
        query: String
    ): Result<CalendarPricesDTO> = calendarPricesService
        .getCalendarPrices(query)
        .toResult({ body, _ -> body.toCalendarPricesDtoFromWrapper() })

    /**
     * Chart prices for return trips use the body's toDTO conversion.
     */
    override suspend fun getReturnChartPrices(
        query: String
    ): Result<ReturnChartPricesDTO> = calendarPricesService
        .getReturnChartPrices(query)
        .toResult({ body, _ -> body.toDTO() })

    /**
     * Return calendar prices use toCalendarPrices to build a ReturnCalendarPricesDTO.
     */
    override suspend fun getReturnCalendarPrices(
        query: String
    ): Result<ReturnCalendarPricesDTO> = calendarPricesService
        .getReturnCalendarPrices(query)
        .toResult({ body, _ -> body.toCalendarPrices() })
}
