package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Holds only the origin, which is declared non-null.
 */
data class FlightLegsResponseBody(
    @c_2("origin")
    val origin: String
)
