package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * An absent count arrives as null, which callers must not read as zero.
 */
data class PassengersResponseBody(
    @field:c_2("adults") val adults: Int?,
    @field:c_2("children") val children: Int?,
    @field:c_2("infants") val infants: Int?,
)
