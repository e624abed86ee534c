/*
 * Gson model that holds the query0 list of return chart prices.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class ReturnChartDataResponseBody(
    @field:SerializedName("query0") val query0: List<ReturnChartPriceResponseBody>,
)
