package com.welvono.sdk.flights.services.response

import n6.c_2

/**
 * Only holds data; mapping goes through toCalendarPricesDtoFromWrapper.
 */
class CalendarPricesResponseWrapper(
    @c_2("data") val data: DataResponseBody2
)
