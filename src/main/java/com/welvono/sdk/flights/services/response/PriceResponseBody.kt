/*
 * Gson-mapped nullable currency amount; its code comes from the snake_case key currency_code.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class PriceResponseBody(
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("value")
    val value: Double?
)
