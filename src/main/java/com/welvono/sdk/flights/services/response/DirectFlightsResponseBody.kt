/*
 * Gson model of one direct-flight result: airlines list, cheapest ticket, schedule, group key and
 * exception message, each nullable so absent JSON keys stay null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class DirectFlightsResponseBody(
    @field:SerializedName("airlines") val airlines: List<String>?,
    @field:SerializedName("cheapest_ticket") val cheapestTicket: TicketsResponseBody?,
    @field:SerializedName("exception_message") val exceptionMessage: String?,
    @field:SerializedName("group_key") val groupKey: String?,
    @field:SerializedName("schedule") val schedule: ScheduleResponseBody?
)
