/*
 * Gson maps one badge entry from JSON: a type string plus a nested meta object.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class BadgesResponseBody(
    @SerializedName("type")
    val type: String,
    @SerializedName("meta")
    val meta: BadgesMetaResponseBody,
)
