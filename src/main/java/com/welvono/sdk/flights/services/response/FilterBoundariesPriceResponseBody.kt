package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both bounds are non-nullable; nothing here enforces min not exceeding max.
 */
data class FilterBoundariesPriceResponseBody(
    @c_2("min")
    val min: Double,
    @c_2("max")
    val max: Double
)
