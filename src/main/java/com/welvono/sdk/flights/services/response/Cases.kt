package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * All six values are non-null, and as a plain class equality is by reference.
 */
class Cases(
    @field:c_2("vi") val vi: String,
    @field:c_2("tv") val tv: String,
    @field:c_2("su") val su: String,
    @field:c_2("ro") val ro: String,
    @field:c_2("pr") val pr: String,
    @field:c_2("da") val da: String
)
