package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Only count is required; every size and weight field may be null.
 */
data class BaggageResponseBody(
    @JsonName("count")
    val count: Int,
    @JsonName("weight")
    val weight: Int?,
    @JsonName("height")
    val height: Int?,
    @JsonName("length")
    val length: Int?,
    @JsonName("sum_dimension")
    val sumDimension: Int?,
    @JsonName("total_weight")
    val totalWeight: Int?,
    @JsonName("width")
    val width: Int?,
)
