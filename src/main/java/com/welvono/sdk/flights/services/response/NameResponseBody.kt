package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * All name forms are nullable, so callers must handle any one missing.
 */
data class NameResponseBody(
    @c_2("default") val default: String?,
    @c_2("from") val from: String?,
    @c_2("lookAt") val lookAt: String?,
    @c_2("to") val to: String?,
    @c_2("where") val where: String?,
    @c_2("which") val which: String?
)
