/*
 * Gson target for search parameters: passenger details, trip class and source kind, each declared
 * non-null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class SearchParamsResponseBody(
    @SerializedName("passengers")
    val passengers: PassengersResponseBody,
    @SerializedName("trip_class")
    val tripClass: String,
    @SerializedName("source_kind")
    val sourceKind: String
)
