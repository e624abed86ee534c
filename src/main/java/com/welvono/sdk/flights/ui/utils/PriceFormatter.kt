/*
 * Returns price up to its first space, with whitespace removed; price must contain a space.
 */
package com.welvono.sdk.flights.ui.utils

internal fun compactPrice(price: String): String {
    val numericPriceLength = price.indexOf(" ")
    val numericPrice = price.substring(0, numericPriceLength)
    return numericPrice.filterNot { it.isWhitespace() }
}
