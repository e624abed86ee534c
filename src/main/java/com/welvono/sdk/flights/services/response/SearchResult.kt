package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * ticket is non-null, and toSearchResponse converts it without a null check.
 */
data class SearchResult(
    @c_2("ticket")
    val ticket: TicketResponseBody
)
