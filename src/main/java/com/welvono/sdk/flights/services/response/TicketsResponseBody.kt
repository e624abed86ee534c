/*
 * Gson model of a ticket: optional id, signature and position, plus lists of segments, proposals
 * and badges; every property is nullable, so missing keys stay null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TicketsResponseBody(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("segments") val segments: List<TicketSegmentsResponseBody>?,
    @field:SerializedName("proposals") val proposals: List<TicketProposalsResponseBody>?,
    @field:SerializedName("signature") val signature: String?,
    @field:SerializedName("badges") val badges: List<BadgesResponseBody>?,
    @field:SerializedName("position") val position: Int?
)
