package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * The single field is nullable, so missing terms info stays null.
 */
data class TermsInfoResponseBody(
    @field:c_2("is_from_config") val isFromConfig: IsFromConfigResponseBody?
)
