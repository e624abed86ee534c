/*
 * Wraps the response payload that Gson reads from the JSON "data" key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
class ResponseEnvelope(
    @SerializedName("data")
    val data: ReturnDataResponseBody,
)
