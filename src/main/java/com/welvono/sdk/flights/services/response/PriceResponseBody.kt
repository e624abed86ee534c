package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both fields are nullable, so a price may lack its currency or value.
 */
data class PriceResponseBody(
    @c_2("currency_code")
    val currencyCode: String?,
    @c_2("value")
    val value: Double?
)
