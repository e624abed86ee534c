/*
 * Gson-mapped agent entry whose label maps string keys to NameResponseBody values; each field is
 * null when its key is absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class AgentsResponseBody(
    @SerializedName("id") val id: Int?,
    @SerializedName("gate_name") val gateName: String?,
    @SerializedName("label") val label: Map<String, NameResponseBody>?,
)
