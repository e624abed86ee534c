package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * All three identifiers are nullable and may be absent independently.
 */
data class OperatingCarrierDesignatorResponseBody(
    @c_2("carrier") val carrier: String?,
    @c_2("airline_id") val airlineId: String?,
    @c_2("number") val number: String?,
)
