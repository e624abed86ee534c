package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * departureAt stays a raw string here; toSegmentsDto parses it through DateUtils.
 */
data class SegmentsResponseBody(
    @c_2("departure_at") val departureAt: String,
    @c_2("flight_legs") val flightLegs: List<FlightLegsResponseBody>,
)
