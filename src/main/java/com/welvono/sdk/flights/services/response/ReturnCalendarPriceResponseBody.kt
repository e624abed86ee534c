/*
 * Gson target for one calendar price: a numeric value, its currency string and the flight segments
 * it covers.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class ReturnCalendarPriceResponseBody(
    @SerializedName("value")
    val value: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("segments")
    val segments: List<SegmentsResponseBody>,
)
