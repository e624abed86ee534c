/*
 * Gson maps a baggage allowance object from JSON into this class.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Only count is required; each size and weight field is nullable, and sum_dimension and
 * total_weight arrive as their own fields rather than being computed here.
 */
data class BaggageResponseBody(
    @SerializedName("count")
    val count: Int,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("length")
    val length: Int?,
    @SerializedName("sum_dimension")
    val sumDimension: Int?,
    @SerializedName("total_weight")
    val totalWeight: Int?,
    @SerializedName("width")
    val width: Int?,
)
