package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * min and max are integers here, unlike the string bounds in DurationResponseBody.
 */
data class TransferDurationResponseBody(
    @field:JsonName("min") val min: Int,
    @field:JsonName("max") val max: Int,
    @field:JsonName("buckets") val buckets: Map<String, Double>?,
    @field:JsonName("bucket_width") val bucketWidth: Int?
)
