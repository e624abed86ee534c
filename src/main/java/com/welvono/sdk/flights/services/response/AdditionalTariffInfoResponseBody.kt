/*
 * Gson-mapped holder for four nullable tariff rule entries, covering returns and changes, each
 * before and after the flight; a missing JSON key leaves its entry null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class AdditionalTariffInfoResponseBody(
    @SerializedName("return_before_flight") val returnBeforeFlight: TariffInfoResponseBody?,
    @SerializedName("return_after_flight") val returnAfterFlight: TariffInfoResponseBody?,
    @SerializedName("change_before_flight") val changeBeforeFlight: TariffInfoResponseBody?,
    @SerializedName("change_after_flight") val changeAfterFlight: TariffInfoResponseBody?,
)
