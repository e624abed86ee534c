/*
 * Gson maps a latitude and longitude pair, and either value may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class SearchResultsCoordinatesResponseBody(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
)
