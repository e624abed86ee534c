package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * All three fields are non-null strings, so the flight number is text, not a number.
 */
data class MarketingCarrierDesignatorResponseBody(
    @JsonName("carrier")
    val carrier: String,
    @JsonName("airline_id")
    val airlineId: String,
    @JsonName("number")
    val number: String,
)
