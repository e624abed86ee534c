package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * The four cases are independent; any may be null without affecting the others.
 */
data class AdditionalTariffInfoResponseBody(
    @c_2("return_before_flight") val returnBeforeFlight: TariffInfoResponseBody?,
    @c_2("return_after_flight") val returnAfterFlight: TariffInfoResponseBody?,
    @c_2("change_before_flight") val changeBeforeFlight: TariffInfoResponseBody?,
    @c_2("change_after_flight") val changeAfterFlight: TariffInfoResponseBody?,
)
