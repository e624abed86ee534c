/*
 * Gson maps an availability flag with an optional penalty amount and its currency code.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Penalty value and currency are separate nullables, and nothing here requires both to be present
 * together.
 */
data class IsFromConfigResponseBody(
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("penalty_currency_code")
    val penaltyCurrencyCode: String?,
    @SerializedName("penalty_value")
    val penaltyValue: Double?,
)
