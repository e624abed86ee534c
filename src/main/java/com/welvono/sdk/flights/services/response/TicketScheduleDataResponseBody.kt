/*
 * Gson-mapped wrapper whose only field, search, holds a nullable SearchResult.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TicketScheduleDataResponseBody(
    @SerializedName("search")
    val search: SearchResult?
)
