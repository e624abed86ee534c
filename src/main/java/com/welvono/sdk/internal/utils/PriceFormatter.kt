/*
 * Formats prices as whole numbers with one shared NumberFormat whose locale is read once, when the
 * file's state is initialised; formatCompact switches to thousands with a K suffix when the full
 * text is long.
 */
package com.welvono.sdk.internal.utils

import java.text.NumberFormat

private val integerFormat = NumberFormat.getInstance(getDisplayLocale())

internal fun formatPrice(price: Double): String {
    return integerFormat.apply {
        maximumFractionDigits = 0
    }.format(price)
}

internal fun formatCompact(price: Double): String {
    val formattedAmount = formatPrice(price)
    // The length includes grouping separators, so 12345678 gives "12,346K".
    return if (formattedAmount.length > 7) {
        formatPrice(price / 1000) + "K"
    } else {
        formattedAmount
    }
}

/**
 * Object form of the price helpers above.
 */
internal object PriceFormatter {
    fun formatPrice(price: Number): String = com.welvono.sdk.internal.utils.formatPrice(price.toDouble())

    fun formatCompact(price: Number): String = com.welvono.sdk.internal.utils.formatCompact(price.toDouble())
}
