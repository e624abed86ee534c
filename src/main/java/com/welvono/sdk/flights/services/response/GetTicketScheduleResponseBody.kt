/*
 * Top-level Gson wrapper whose data field holds the ticket schedule payload.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class GetTicketScheduleResponseBody(
    @SerializedName("data")
    val data: TicketScheduleDataResponseBody
)
