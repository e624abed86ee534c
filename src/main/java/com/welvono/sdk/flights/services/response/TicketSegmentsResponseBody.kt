package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Both lists are nullable; readers must handle absent flights or transfers.
 */
data class TicketSegmentsResponseBody(
    @field:JsonName("flights") val flights: List<Int>?,
    @field:JsonName("transfers") val transfers: List<TicketSegmentTransferResponseBody>?
)
