/*
 * Wraps the list of return calendar prices found under the query0 key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class ReturnDataResponseBody(
    @SerializedName("query0")
    val query0: List<ReturnCalendarPriceResponseBody>
)
