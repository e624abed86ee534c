package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both lists are nullable, so an absent list differs from an empty one.
 */
data class ScheduleResponseBody(
    @c_2("departure")
    val departure: List<DatetimeResponseBody>?,
    @c_2("returns")
    val returns: List<DatetimeResponseBody>?
)
