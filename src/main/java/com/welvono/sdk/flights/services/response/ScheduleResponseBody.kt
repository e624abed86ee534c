/*
 * Holds the departure and return date-time lists read from JSON.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Both lists are nullable, and return times come from the returns key.
 */
data class ScheduleResponseBody(
    @SerializedName("departure")
    val departure: List<DatetimeResponseBody>?,
    @SerializedName("returns")
    val returns: List<DatetimeResponseBody>?
)
