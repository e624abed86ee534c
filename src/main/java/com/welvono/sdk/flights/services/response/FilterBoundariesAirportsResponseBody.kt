package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both maps may be null, which is distinct from an empty map.
 */
data class FilterBoundariesAirportsResponseBody(
    @c_2("arrival") val arrival: Map<String, String>?,
    @c_2("departure") val departure: Map<String, String>?,
)
