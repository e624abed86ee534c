package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Value and currency are non-null; departureAt is parsed later by toCalendarPriceDto.
 */
data class CalendarPriceResponseBody(
    @c_2("departure_at") val departureAt: String,
    @c_2("value") val value: Double,
    @c_2("currency") val currency: String
)
