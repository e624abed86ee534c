package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * departures is declared non-null, while returns is nullable and may be absent.
 */
data class DirectFlightsScheduleResponseBody(
    @field:JsonName("departures") val departures: List<TicketScheduleResponseBody>,
    @field:JsonName("returns") val returns: List<TicketScheduleResponseBody>?
)
