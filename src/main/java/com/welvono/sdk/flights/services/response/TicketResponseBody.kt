package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only signature is non-null; the schedule and carriers may be absent.
 */
data class TicketResponseBody(
    @c_2("directFlightsSchedule")
    val directFlightsSchedule: DirectFlightsScheduleResponseBody?,
    @c_2("signature")
    val signature: String,
    @c_2("groupCarriers")
    val groupCarriers: List<String>?
)
