/*
 * Formats numbers with NumberFormat in the locale from getDisplayLocale, capping fraction digits
 * at fractionDigits; the fixed variant also pads to that many digits, and the rating and count
 * helpers use one digit.
 */
package com.welvono.sdk.internal.utils

import java.text.NumberFormat

internal fun formatDecimal(number: Double, fractionDigits: Int = 1): String {
    val numberFormat = NumberFormat.getInstance(getDisplayLocale())
    numberFormat.maximumFractionDigits = fractionDigits
    return numberFormat.format(number)
}

internal fun formatFixedDecimal(number: Double, fractionDigits: Int = 1): String {
    val numberFormat = NumberFormat.getInstance(getDisplayLocale())
    numberFormat.maximumFractionDigits = fractionDigits
    // With both limits set, 8.0 prints as 8.0, where formatDecimal gives 8.
    numberFormat.minimumFractionDigits = fractionDigits
    return numberFormat.format(number)
}

internal fun formatInt(number: Int, fractionDigits: Int = 1): String {
    return formatDecimal(number.toDouble(), fractionDigits)
}

/** A hotel rating with one fixed decimal, e.g. 8.0. */
internal fun Double.formatRating(): String = formatFixedDecimal(this)

/** A count in the locale's grouping, e.g. 1,234. */
internal fun Int.formatCount(): String = formatInt(this)
