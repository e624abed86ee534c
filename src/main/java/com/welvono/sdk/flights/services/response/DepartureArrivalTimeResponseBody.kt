package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * All fields are nullable, and arrivalDate is a string-to-string map rather than a single date.
 */
data class DepartureArrivalTimeResponseBody(
    @c_2("arrival_date")
    val arrivalDate: Map<String, String>?,
    @c_2("arrival_time")
    val arrivalTime: DurationResponseBody?,
    @c_2("departure_time")
    val departureTime: DurationResponseBody?,
    @c_2("trip_duration")
    val tripDuration: TransferDurationResponseBody?
)
