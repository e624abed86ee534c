package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * All three fields are non-null. tripClass and sourceKind stay raw strings.
 */
data class SearchParamsResponseBody(
    @c_2("passengers")
    val passengers: PassengersResponseBody,
    @c_2("trip_class")
    val tripClass: String,
    @c_2("source_kind")
    val sourceKind: String
)
