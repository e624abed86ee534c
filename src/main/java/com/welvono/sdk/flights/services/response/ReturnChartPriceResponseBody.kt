package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * departureAt stays a raw string; all three fields are declared non-null.
 */
data class ReturnChartPriceResponseBody(
    @field:JsonName("departure_at") val departureAt: String,
    @field:JsonName("value") val value: Double,
    @field:JsonName("segments") val segments: List<PriceChartSegmentsResponseBody>,
)
