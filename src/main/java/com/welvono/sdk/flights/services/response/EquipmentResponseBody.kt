/*
 * Gson-mapped equipment description with code, type and name as nullable strings, null when the
 * key is missing.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class EquipmentResponseBody(
    @SerializedName("code") val code: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
)
