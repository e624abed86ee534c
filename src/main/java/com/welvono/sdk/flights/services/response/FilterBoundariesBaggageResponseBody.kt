/*
 * Gson-mapped baggage filter bounds with one nullable Double per baggage option: full baggage, no
 * baggage and large handbag.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class FilterBoundariesBaggageResponseBody(
    @SerializedName("full_baggage") val fullBaggage: Double?,
    @SerializedName("no_baggage") val noBaggage: Double?,
    @SerializedName("large_handbag") val largeHandbag: Double?,
)
