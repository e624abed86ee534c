/*
 * Gson-mapped longitude and latitude pair, each nullable when absent from the JSON.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
class Coordinates(
    @SerializedName("lon")
    val lon: Double?,
    @SerializedName("lat")
    val lat: Double?
)
