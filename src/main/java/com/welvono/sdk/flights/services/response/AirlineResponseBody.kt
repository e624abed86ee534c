/*
 * Maps one airline entry from JSON to a Kotlin object through Gson's annotated field names.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Absent keys become null; name holds one NameResponseBody per map key.
 */
data class AirlineResponseBody(
    @SerializedName("iata") val iata: String?,
    @SerializedName("is_lowcost") val isLowcost: Boolean?,
    @SerializedName("name") val name: Map<String, NameResponseBody>?,
    @SerializedName("alliance_id") val allianceId: Int?
)
