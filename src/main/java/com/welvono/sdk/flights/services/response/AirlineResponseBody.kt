package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * All fields are nullable, so callers must handle a missing iata, name or flag.
 */
data class AirlineResponseBody(
    @c_2("iata") val iata: String?,
    @c_2("is_lowcost") val isLowcost: Boolean?,
    @c_2("name") val name: Map<String, NameResponseBody>?,
    @c_2("alliance_id") val allianceId: Int?
)
