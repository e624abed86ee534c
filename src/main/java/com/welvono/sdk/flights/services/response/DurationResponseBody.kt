/*
 * Gson duration range: string min and max, plus optional string-keyed Double buckets and an
 * integer bucket width.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class DurationResponseBody(
    @field:SerializedName("min") val min: String,
    @field:SerializedName("max") val max: String,
    @field:SerializedName("buckets") val buckets: Map<String, Double>?,
    @field:SerializedName("bucket_width") val bucketWidth: Int?
)
