package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class ResponseEnvelope(
    @c_2("data")
    val data: ReturnDataResponseBody,
)
