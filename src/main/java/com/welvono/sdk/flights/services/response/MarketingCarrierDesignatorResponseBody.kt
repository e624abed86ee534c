/*
 * Gson maps the marketing carrier code, airline id and flight number into plain strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * The flight number is kept as a String and is not parsed as a number.
 */
data class MarketingCarrierDesignatorResponseBody(
    @SerializedName("carrier")
    val carrier: String,
    @SerializedName("airline_id")
    val airlineId: String,
    @SerializedName("number")
    val number: String,
)
