package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Nullable Boolean: null is neither true nor false, so callers need a default.
 */
data class VisaRulesResponseBody(
    @c_2("required") val required: Boolean?,
)
