package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Labels are keyed by string; the map, id and gateName may each be null.
 */
data class AgentsResponseBody(
    @c_2("id") val id: Int?,
    @c_2("gate_name") val gateName: String?,
    @c_2("label") val label: Map<String, NameResponseBody>?,
)
