package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable, so an absent flag differs from false.
 */
data class TicketSegmentTransferResponseBody(
    @c_2("night_transfer")
    val nightTransfer: Boolean?,
    @c_2("recheck_baggage")
    val recheckBaggage: Boolean?,
    @c_2("visa_rules")
    val visaRules: VisaRulesResponseBody?,
    @c_2("tags")
    val tags: List<String>?
)
