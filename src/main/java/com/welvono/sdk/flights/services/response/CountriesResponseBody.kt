/*
 * Gson-mapped country entry with a code and a map from keys to NameResponseBody values.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class CountriesResponseBody(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: Map<String, NameResponseBody>?
)
