package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable, so callers must treat each baggage or tariff entry as possibly missing.
 */
data class MinimumFareResponseBody(
    @c_2("baggage") val baggage: BaggageResponseBody?,
    @c_2("handbags") val handbags: BaggageResponseBody?,
    @c_2("return_before_flight") val returnBeforeFlight: TariffInfoResponseBody?,
    @c_2("return_after_flight") val returnAfterFlight: TariffInfoResponseBody?,
    @c_2("change_before_flight") val changeBeforeFlight: TariffInfoResponseBody?,
    @c_2("change_after_flight") val changeAfterFlight: TariffInfoResponseBody?,
)
