/*
 * Gson model of one fare rule: whether the action is available, plus an optional penalty price.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TariffInfoResponseBody(
    @SerializedName("available") val available: Boolean,
    @SerializedName("penalty") val penalty: PriceResponseBody?
)
