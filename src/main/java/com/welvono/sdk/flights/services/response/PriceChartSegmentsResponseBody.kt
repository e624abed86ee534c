/*
 * Gson reads only departure_at here and keeps it as a raw string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class PriceChartSegmentsResponseBody(
    @field:SerializedName("departure_at") val departureAt: String
)
