/*
 * Gson shape of one search result, which wraps a single ticket.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class SearchResult(
    @SerializedName("ticket")
    val ticket: TicketResponseBody
)
