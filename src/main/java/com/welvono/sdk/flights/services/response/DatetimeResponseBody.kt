/*
 * Gson maps a JSON object's nullable "datetime" string onto this holder.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class DatetimeResponseBody(
    @SerializedName("datetime")
    val datetime: String?,
)
