package com.welvono.sdk.flights.services.response

import n6.c_2

/**
 * Unlike its siblings, data is non-nullable, and toDTO reads it without any null check.
 */
internal class DataResponseBody(
    @c_2("data") val data: ReturnChartDataResponseBody,
)
