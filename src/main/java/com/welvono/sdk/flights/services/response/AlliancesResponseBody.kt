package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both fields are nullable, so an entry may carry neither id nor name.
 */
data class AlliancesResponseBody(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?
)
