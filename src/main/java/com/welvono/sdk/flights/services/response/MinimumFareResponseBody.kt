/*
 * Gson model of fare conditions: baggage and hand baggage allowances, plus refund and change terms
 * before and after the flight. Every field is nullable, so a key missing from the JSON leaves that
 * field null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class MinimumFareResponseBody(
    @SerializedName("baggage") val baggage: BaggageResponseBody?,
    @SerializedName("handbags") val handbags: BaggageResponseBody?,
    @SerializedName("return_before_flight") val returnBeforeFlight: TariffInfoResponseBody?,
    @SerializedName("return_after_flight") val returnAfterFlight: TariffInfoResponseBody?,
    @SerializedName("change_before_flight") val changeBeforeFlight: TariffInfoResponseBody?,
    @SerializedName("change_after_flight") val changeAfterFlight: TariffInfoResponseBody?,
)
