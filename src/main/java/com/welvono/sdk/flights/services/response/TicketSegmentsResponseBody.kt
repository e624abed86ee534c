/*
 * Gson model of a ticket segment: an optional integer flight list and an optional transfer list.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TicketSegmentsResponseBody(
    @field:SerializedName("flights") val flights: List<Int>?,
    @field:SerializedName("transfers") val transfers: List<TicketSegmentTransferResponseBody>?
)
