/*
 * Gson reads a pair of strings from the JSON keys light and dark.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class ColorsResponseBody(
    @field:SerializedName("light") val light: String,
    @field:SerializedName("dark") val dark: String
)
