/*
 * Gson target for an airport entry, holding a map of names keyed by string, codes, coordinates and
 * a transit-zone flag. Every field is nullable, so absent JSON keys arrive as null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class AirportsResponseBody(
    @SerializedName("name")
    val name: Map<String, NameResponseBody>?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("city_code")
    val cityCode: String?,
    @SerializedName("coordinates")
    val coordinates: SearchResultsCoordinatesResponseBody?,
    @SerializedName("has_transit_zone")
    val hasTransitZone: Boolean?
)
