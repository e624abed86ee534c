package com.welvono.sdk.flights.services.response

import n6.c_2

/**
 * Nullable Boolean: null is a third state, so callers must pick their own default.
 */
internal data class TransferTermsResponseBody(
    @c_2("is_virtual_interline") val isVirtualInterline: Boolean?,
)
