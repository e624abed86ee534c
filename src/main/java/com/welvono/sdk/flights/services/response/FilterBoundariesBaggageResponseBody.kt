package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Each baggage value is a nullable Double and may be missing independently.
 */
data class FilterBoundariesBaggageResponseBody(
    @c_2("full_baggage") val fullBaggage: Double?,
    @c_2("no_baggage") val noBaggage: Double?,
    @c_2("large_handbag") val largeHandbag: Double?,
)
