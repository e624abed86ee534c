package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Departure time stays a raw string; any date parsing happens elsewhere.
 */
data class PriceChartSegmentsResponseBody(
    @field:c_2("departure_at") val departureAt: String
)
