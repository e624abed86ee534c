package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only type may be null. name maps string keys to string values.
 */
data class BadgesMetaResponseBody(
    @c_2("type")
    val type: String?,
    @c_2("name")
    val name: Map<String, String>,
    @c_2("colors")
    val colors: ColorsResponseBody
)
