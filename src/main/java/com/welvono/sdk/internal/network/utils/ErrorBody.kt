package com.welvono.sdk.internal.network.utils

import com.google.gson.annotations.SerializedName
/**
 * The all-default instance is what NetworkResponseCall reports when conversion throws a JsonParseException.
 */
internal class ErrorBody(
    @SerializedName("errorCode")
    val errorCode: Int? = -1,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
