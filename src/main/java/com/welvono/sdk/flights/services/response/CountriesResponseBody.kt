package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both fields are nullable; name maps string keys to LocalizedName entries.
 */
data class CountriesResponseBody(
    @c_2("code")
    val code: String?,
    @c_2("name")
    val name: Map<String, NameResponseBody>?
)
