/*
 * Gson target for an alliance, with a nullable numeric id and name.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class AlliancesResponseBody(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
