/*
 * Gson-mapped currency amount read from camelCase keys currencyCode and value, unlike
 * PriceResponseBody.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class PriceDiffResponseBody(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("value")
    val value: Double
)
