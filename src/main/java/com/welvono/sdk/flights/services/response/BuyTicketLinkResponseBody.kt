/*
 * Gson model of a buy-ticket link reply: the target url, the HTTP method, the request params and
 * the expiry time.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * expireAt holds the raw Unix seconds from expire_at_unix_sec.
 */
data class BuyTicketLinkResponseBody(
    @SerializedName("url")
    val url: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("params")
    val params: Map<String,String>,
    @SerializedName("expire_at_unix_sec")
    val expireAt: Long
)
