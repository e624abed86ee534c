/*
 * Gson model of a transfer duration range with integer min and max, unlike the string bounds of
 * DurationResponseBody.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TransferDurationResponseBody(
    @field:SerializedName("min") val min: Int,
    @field:SerializedName("max") val max: Int,
    @field:SerializedName("buckets") val buckets: Map<String, Double>?,
    @field:SerializedName("bucket_width") val bucketWidth: Int?
)
