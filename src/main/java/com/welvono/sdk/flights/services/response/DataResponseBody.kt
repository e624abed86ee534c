/*
 * Gson wrapper whose non-null data field is what DataResponseBody.toDTO unwraps.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
class DataResponseBody(
    @SerializedName("data") val data: ReturnChartDataResponseBody,
)
