package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * The price is a Double paired with its currency string, and segments is required.
 */
data class ReturnCalendarPriceResponseBody(
    @c_2("value")
    val value: Double,
    @c_2("currency")
    val currency: String,
    @c_2("segments")
    val segments: List<SegmentsResponseBody>,
)
