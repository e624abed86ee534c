package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * min and max stay strings; buckets and bucket_width are both optional.
 */
data class DurationResponseBody(
    @field:JsonName("min") val min: String,
    @field:JsonName("max") val max: String,
    @field:JsonName("buckets") val buckets: Map<String, Double>?,
    @field:JsonName("bucket_width") val bucketWidth: Int?
)
