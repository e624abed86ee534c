package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Nullable Boolean: null is a third state, so callers must pick their own default.
 */
data class TransferTermsResponseBody(
    @c_2("is_virtual_interline") val isVirtualInterline: Boolean?,
)
