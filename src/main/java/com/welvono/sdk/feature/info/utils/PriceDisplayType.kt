/*
 * Tells which kind of price display applies: flight or hotel.
 */
package com.welvono.sdk.feature.info.utils

enum class PriceDisplayType {
    FLIGHT, HOTEL
}
