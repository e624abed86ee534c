/*
 * Gson model of an operating carrier designation, where carrier, airline id and flight number all
 * arrive as nullable strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class OperatingCarrierDesignatorResponseBody(
    @SerializedName("carrier") val carrier: String?,
    @SerializedName("airline_id") val airlineId: String?,
    @SerializedName("number") val number: String?,
)
