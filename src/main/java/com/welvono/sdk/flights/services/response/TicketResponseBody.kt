/*
 * Gson-mapped ticket with an optional direct-flights schedule, a non-null signature string and
 * optional group carrier strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TicketResponseBody(
    @SerializedName("directFlightsSchedule")
    val directFlightsSchedule: DirectFlightsScheduleResponseBody?,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("groupCarriers")
    val groupCarriers: List<String>?
)
