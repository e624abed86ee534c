package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable. name holds one LocalizedName per string key.
 */
data class AirportsResponseBody(
    @c_2("name")
    val name: Map<String, NameResponseBody>?,
    @c_2("code")
    val code: String?,
    @c_2("city_code")
    val cityCode: String?,
    @c_2("coordinates")
    val coordinates: SearchResultsCoordinatesResponseBody?,
    @c_2("has_transit_zone")
    val hasTransitZone: Boolean?
)
