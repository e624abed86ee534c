/*
 * Gson-built timing block for a trip; every field is nullable, so missing JSON keys leave null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * The arrival date stays an untyped string-to-string map.
 */
data class DepartureArrivalTimeResponseBody(
    @SerializedName("arrival_date")
    val arrivalDate: Map<String, String>?,
    @SerializedName("arrival_time")
    val arrivalTime: DurationResponseBody?,
    @SerializedName("departure_time")
    val departureTime: DurationResponseBody?,
    @SerializedName("trip_duration")
    val tripDuration: TransferDurationResponseBody?
)
