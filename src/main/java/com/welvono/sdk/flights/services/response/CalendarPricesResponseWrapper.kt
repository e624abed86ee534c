package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only holds data; mapping goes through toCalendarPricesDtoFromWrapper.
 */
class CalendarPricesResponseWrapper(
    @c_2("data") val data: DataResponseBody2
)
