package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every field is nullable, so a body carrying only exception_message still decodes.
 */
data class DirectFlightsResponseBody(
    @field:JsonName("airlines") val airlines: List<String>?,
    @field:JsonName("cheapest_ticket") val cheapestTicket: TicketsResponseBody?,
    @field:JsonName("exception_message") val exceptionMessage: String?,
    @field:JsonName("group_key") val groupKey: String?,
    @field:JsonName("schedule") val schedule: ScheduleResponseBody?
)
