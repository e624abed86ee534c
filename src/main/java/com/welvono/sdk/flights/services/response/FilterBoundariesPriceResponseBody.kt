/*
 * Holds a minimum and maximum price bound read from JSON.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * If a key is absent, Gson leaves that bound at 0.0.
 */
data class FilterBoundariesPriceResponseBody(
    @SerializedName("min")
    val min: Double,
    @SerializedName("max")
    val max: Double
)
