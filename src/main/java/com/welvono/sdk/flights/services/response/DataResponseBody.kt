package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Unlike its siblings, data is non-nullable, and toDTO reads it without any null check.
 */
class DataResponseBody(
    @c_2("data") val data: ReturnChartDataResponseBody,
)
