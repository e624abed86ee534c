package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every field is nullable, so consumers must tolerate tickets lacking id, segments, proposals or
 * position.
 */
data class TicketsResponseBody(
    @field:JsonName("id") val id: String?,
    @field:JsonName("segments") val segments: List<TicketSegmentsResponseBody>?,
    @field:JsonName("proposals") val proposals: List<TicketProposalsResponseBody>?,
    @field:JsonName("signature") val signature: String?,
    @field:JsonName("badges") val badges: List<BadgesResponseBody>?,
    @field:JsonName("position") val position: Int?
)
