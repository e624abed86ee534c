package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Unlike PriceResponseBody, the keys are camelCase and both fields are non-null.
 */
data class PriceDiffResponseBody(
    @c_2("currencyCode")
    val currencyCode: String,
    @c_2("value")
    val value: Double
)
