package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * datetime is nullable, so this wrapper can carry no value.
 */
data class DatetimeResponseBody(
    @c_2("datetime")
    val datetime: String?,
)
