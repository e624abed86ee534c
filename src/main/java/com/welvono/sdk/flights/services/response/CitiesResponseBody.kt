package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Name is a map of string keys to NameResponseBody; every field may be null.
 */
data class CitiesResponseBody(
    @field:c_2("code") val code: String?,
    @field:c_2("name") val name: Map<String, NameResponseBody>?,
    @field:c_2("country") val country: String?,
    @field:c_2("timezone") val timezone: String?,
    @field:c_2("airports") val airports: List<String>?
)
