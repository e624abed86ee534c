/*
 * Gson-mapped visa rule carrying one required flag, which is null when the JSON key is absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class VisaRulesResponseBody(
    @SerializedName("required") val required: Boolean?,
)
