/*
 * Holds six strings that Gson reads from JSON keys of the same names; as a plain class, equality
 * is by identity.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
class Cases(
    @field:SerializedName("vi") val vi: String,
    @field:SerializedName("tv") val tv: String,
    @field:SerializedName("su") val su: String,
    @field:SerializedName("ro") val ro: String,
    @field:SerializedName("pr") val pr: String,
    @field:SerializedName("da") val da: String
)
