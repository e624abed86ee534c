/*
 * Gson-mapped transfer terms carrying one flag, is_virtual_interline, which is null when the key
 * is absent.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class TransferTermsResponseBody(
    @SerializedName("is_virtual_interline") val isVirtualInterline: Boolean?,
)
