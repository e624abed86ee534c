package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both theme values are required non-null strings, kept as raw text.
 */
data class ColorsResponseBody(
    @field:c_2("light") val light: String,
    @field:c_2("dark") val dark: String
)
