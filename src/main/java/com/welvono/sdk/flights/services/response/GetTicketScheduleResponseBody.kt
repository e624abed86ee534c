package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * data is non-null, and toTicketScheduleResponse reads it without a null check.
 */
data class GetTicketScheduleResponseBody(
    @c_2("data")
    val data: TicketScheduleDataResponseBody
)
