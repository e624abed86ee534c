/*
 * Top-level Gson envelope whose data body holds the per-query calendar price lists.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
class CalendarPricesResponseWrapper(
    @SerializedName("data") val data: DataResponseBody2
)
