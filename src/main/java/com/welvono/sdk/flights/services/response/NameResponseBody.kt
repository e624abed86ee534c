/*
 * Gson model of a name in several variants, one per JSON key. Every variant is nullable and stored
 * exactly as received.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class NameResponseBody(
    @SerializedName("default") val default: String?,
    @SerializedName("from") val from: String?,
    @SerializedName("lookAt") val lookAt: String?,
    @SerializedName("to") val to: String?,
    @SerializedName("where") val where: String?,
    @SerializedName("which") val which: String?
)
