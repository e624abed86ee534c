package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Only query0 is non-nullable, while query1 through query11 may be null, so callers must handle
 * absent slots. The twelve slots are fixed properties, so adding another means adding a field.
 */
data class DataResponseBody2(
    @c_2("query0")
    val query0: List<CalendarPriceResponseBody>,
    @c_2("query1")
    val query1: List<CalendarPriceResponseBody>?,
    @c_2("query2")
    val query2: List<CalendarPriceResponseBody>?,
    @c_2("query3")
    val query3: List<CalendarPriceResponseBody>?,
    @c_2("query4")
    val query4: List<CalendarPriceResponseBody>?,
    @c_2("query5")
    val query5: List<CalendarPriceResponseBody>?,
    @c_2("query6")
    val query6: List<CalendarPriceResponseBody>?,
    @c_2("query7")
    val query7: List<CalendarPriceResponseBody>?,
    @c_2("query8")
    val query8: List<CalendarPriceResponseBody>?,
    @c_2("query9")
    val query9: List<CalendarPriceResponseBody>?,
    @c_2("query10")
    val query10: List<CalendarPriceResponseBody>?,
    @c_2("query11")
    val query11: List<CalendarPriceResponseBody>?,
)
