package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * The only field is nullable, so check search before reading results.
 */
data class TicketScheduleDataResponseBody(
    @c_2("search")
    val search: SearchResult?
)
