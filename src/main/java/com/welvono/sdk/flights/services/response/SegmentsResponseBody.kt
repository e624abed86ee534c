/*
 * Gson model of a segment: an unparsed departure time string plus its list of flight legs.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class SegmentsResponseBody(
    @SerializedName("departure_at") val departureAt: String,
    @SerializedName("flight_legs") val flightLegs: List<FlightLegsResponseBody>,
)
