/*
 * Gson reads three nullable passenger counts, so a missing key gives null rather than zero.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class PassengersResponseBody(
    @field:SerializedName("adults") val adults: Int?,
    @field:SerializedName("children") val children: Int?,
    @field:SerializedName("infants") val infants: Int?,
)
