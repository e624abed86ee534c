/*
 * Gson model of one chart price: a departure_at string, a Double value and its list of segments.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class ReturnChartPriceResponseBody(
    @field:SerializedName("departure_at") val departureAt: String,
    @field:SerializedName("value") val value: Double,
    @field:SerializedName("segments") val segments: List<PriceChartSegmentsResponseBody>,
)
