/*
 * Gson maps one city object from JSON into this record, and every field is nullable, so a missing
 * key gives null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class CitiesResponseBody(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("name") val name: Map<String, NameResponseBody>?,
    @field:SerializedName("country") val country: String?,
    @field:SerializedName("timezone") val timezone: String?,
    @field:SerializedName("airports") val airports: List<String>?
)
