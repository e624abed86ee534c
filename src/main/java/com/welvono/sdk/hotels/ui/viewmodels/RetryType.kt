/*
 * Enumerates the two retry kinds a caller can distinguish: BADGES and CHECK_HOTEL.
 */
package com.welvono.sdk.hotels.ui.viewmodels

internal enum class RetryType {
    BADGES,
    CHECK_HOTEL
}
