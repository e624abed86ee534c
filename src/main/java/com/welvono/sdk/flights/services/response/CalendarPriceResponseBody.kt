/*
 * Gson model of one calendar price entry: an unparsed departure time string, a price amount and
 * its currency.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class CalendarPriceResponseBody(
    @SerializedName("departure_at") val departureAt: String,
    @SerializedName("value") val value: Double,
    @SerializedName("currency") val currency: String
)
