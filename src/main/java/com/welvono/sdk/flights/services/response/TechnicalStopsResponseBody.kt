/*
 * Gson reads one nullable airport code string from the key airport_code.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TechnicalStopsResponseBody(
    @field:SerializedName("airport_code") val airportCode: String?
)
