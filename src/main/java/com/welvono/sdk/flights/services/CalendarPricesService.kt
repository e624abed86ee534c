package com.welvono.sdk.flights.services

import com.welvono.sdk.flights.services.response.CalendarPricesResponseWrapper
import com.welvono.sdk.flights.services.response.DataResponseBody
import com.welvono.sdk.flights.services.response.ResponseEnvelope
import com.welvono.sdk.internal.network.utils.NetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Cached prices per date. Each body is the JSON text {"query": "<queries>"} built with
 * queries.QueryBuilder; the answer holds one list per query alias (data.query0, data.query1, ...).
 */
internal interface CalendarPricesService {

    /** Cheapest one-way price per departure date. */
    @POST("/v1/prices/calendar")
    suspend fun getCalendarPrices(@Body query: RequestBody): NetworkResponse<CalendarPricesResponseWrapper>

    /** Round-trip prices per departure and return date, one page (offset, limit) at a time. */
    @POST("/v1/prices/return-chart")
    suspend fun getReturnChartPrices(@Body query: RequestBody): NetworkResponse<DataResponseBody>

    /** Round-trip prices for one departure date and the return dates after it. */
    @POST("/v1/prices/return-calendar")
    suspend fun getReturnCalendarPrices(@Body query: RequestBody): NetworkResponse<ResponseEnvelope>
}

/*
 * The callers hold the body as JSON text: these send it as it is, so the converter does not quote
 * it a second time.
 */
internal suspend fun CalendarPricesService.getCalendarPrices(query: String) =
    getCalendarPrices(query.toJsonBody())

internal suspend fun CalendarPricesService.getReturnChartPrices(query: String) =
    getReturnChartPrices(query.toJsonBody())

internal suspend fun CalendarPricesService.getReturnCalendarPrices(query: String) =
    getReturnCalendarPrices(query.toJsonBody())
