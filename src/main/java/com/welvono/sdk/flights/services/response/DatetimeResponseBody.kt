package com.welvono.sdk.flights.services.response

import n6.c_2

/**
 * datetime is nullable, so this wrapper can carry no value.
 */
internal data class DatetimeResponseBody(
    @c_2("datetime")
    val datetime: String?,
)
