/*
 * Wraps one nullable nested object that Gson reads from is_from_config.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TermsInfoResponseBody(
    @field:SerializedName("is_from_config") val isFromConfig: IsFromConfigResponseBody?
)
