package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Either coordinate may be null, so check both before using the point.
 */
data class SearchResultsCoordinatesResponseBody(
    @JsonName("lat")
    val lat: Double?,
    @JsonName("lng")
    val lng: Double?,
)
