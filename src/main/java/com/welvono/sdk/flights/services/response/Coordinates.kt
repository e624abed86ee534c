package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * A plain class rather than a data class, so equality is by identity.
 */
class Coordinates(
    @c_2("lon")
    val lon: Double?,
    @c_2("lat")
    val lat: Double?
)
