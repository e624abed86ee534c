/*
 * Gson target for a transfer between segments, holding night and baggage-recheck flags, visa rules
 * and tags.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable, so absent keys read as null.
 */
data class TicketSegmentTransferResponseBody(
    @SerializedName("night_transfer")
    val nightTransfer: Boolean?,
    @SerializedName("recheck_baggage")
    val recheckBaggage: Boolean?,
    @SerializedName("visa_rules")
    val visaRules: VisaRulesResponseBody?,
    @SerializedName("tags")
    val tags: List<String>?
)
