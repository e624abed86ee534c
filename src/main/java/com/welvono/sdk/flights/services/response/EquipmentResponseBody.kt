package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable, so consumers must handle each one being absent.
 */
data class EquipmentResponseBody(
    @c_2("code") val code: String?,
    @c_2("type") val type: String?,
    @c_2("name") val name: String?,
)
