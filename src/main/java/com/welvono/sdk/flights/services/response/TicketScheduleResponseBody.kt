/*
 * Gson target for one schedule option of a ticket, read from camelCase JSON keys unlike the
 * snake_case keys elsewhere.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Both flags are non-null Kotlin booleans, and the signature is carried as a plain string.
 */
data class TicketScheduleResponseBody(
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("priceDiff")
    val priceDiff: PriceDiffResponseBody,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("isCurrent")
    val isCurrent: Boolean,
)
