/*
 * Gson model that pairs a required list of departure schedules with an optional list of return
 * schedules.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class DirectFlightsScheduleResponseBody(
    @field:SerializedName("departures") val departures: List<TicketScheduleResponseBody>,
    @field:SerializedName("returns") val returns: List<TicketScheduleResponseBody>?
)
