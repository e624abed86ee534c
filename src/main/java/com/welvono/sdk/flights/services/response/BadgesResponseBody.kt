package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Both fields are non-nullable, unlike most response bodies here.
 */
data class BadgesResponseBody(
    @JsonName("type")
    val type: String,
    @JsonName("meta")
    val meta: BadgesMetaResponseBody,
)
