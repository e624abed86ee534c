package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Only available is required; both penalty fields may be null.
 */
data class IsFromConfigResponseBody(
    @JsonName("available")
    val available: Boolean,
    @JsonName("penalty_currency_code")
    val penaltyCurrencyCode: Boolean?,
    @JsonName("penalty_value")
    val penaltyValue: Boolean?,
)
