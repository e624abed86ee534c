package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * expireAt holds Unix seconds, not milliseconds, as its JSON name says.
 */
data class BuyTicketLinkResponseBody(
    @JsonName("url")
    val url: String,
    @JsonName("method")
    val method: String,
    @JsonName("params")
    val params: Map<String,String>,
    @JsonName("expire_at_unix_sec")
    val expireAt: Long
)
