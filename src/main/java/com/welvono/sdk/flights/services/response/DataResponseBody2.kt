/*
 * Gson shape of a response that carries up to twelve lists of calendar prices under the keys
 * query0 to query11. Only query0 is declared non-null; the other eleven may be absent from the
 * response.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Each field maps to the JSON key of the same name, so a key missing from the response leaves its
 * nullable list null.
 */
data class DataResponseBody2(
    @SerializedName("query0")
    val query0: List<CalendarPriceResponseBody>,
    @SerializedName("query1")
    val query1: List<CalendarPriceResponseBody>?,
    @SerializedName("query2")
    val query2: List<CalendarPriceResponseBody>?,
    @SerializedName("query3")
    val query3: List<CalendarPriceResponseBody>?,
    @SerializedName("query4")
    val query4: List<CalendarPriceResponseBody>?,
    @SerializedName("query5")
    val query5: List<CalendarPriceResponseBody>?,
    @SerializedName("query6")
    val query6: List<CalendarPriceResponseBody>?,
    @SerializedName("query7")
    val query7: List<CalendarPriceResponseBody>?,
    @SerializedName("query8")
    val query8: List<CalendarPriceResponseBody>?,
    @SerializedName("query9")
    val query9: List<CalendarPriceResponseBody>?,
    @SerializedName("query10")
    val query10: List<CalendarPriceResponseBody>?,
    @SerializedName("query11")
    val query11: List<CalendarPriceResponseBody>?,
)
