package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Airport code is nullable, so every caller must handle a missing code.
 */
data class TechnicalStopsResponseBody(
    @field:c_2("airport_code") val airportCode: String?
)
