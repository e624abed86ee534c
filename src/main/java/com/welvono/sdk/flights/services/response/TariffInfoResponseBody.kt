package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * available is required, while penalty may be null.
 */
data class TariffInfoResponseBody(
    @c_2("available") val available: Boolean,
    @c_2("penalty") val penalty: PriceResponseBody?
)
