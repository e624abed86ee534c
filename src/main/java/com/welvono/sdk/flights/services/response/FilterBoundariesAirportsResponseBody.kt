/*
 * Gson-mapped airport filter bounds: arrival and departure each decode as string-to-string maps,
 * or stay null when absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class FilterBoundariesAirportsResponseBody(
    @SerializedName("arrival") val arrival: Map<String, String>?,
    @SerializedName("departure") val departure: Map<String, String>?,
)
