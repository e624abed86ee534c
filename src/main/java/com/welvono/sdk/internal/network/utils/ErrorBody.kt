package com.welvono.sdk.internal.network.utils

import com.google.gson.annotations.SerializedName as c_2
/**
 * The all-default instance is what NetworkResponseCall reports when conversion throws a JsonParseException.
 */
internal class ErrorBody(
    @c_2("errorCode")
    val errorCode: Int? = -1,
    @c_2("status")
    val status: String? = null,
    @c_2("message")
    val message: String? = null
)
