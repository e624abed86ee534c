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
    return if (formattedAmount.length > 7) {
        formattedAmount.take(4) + "K"
    } else {
        formattedAmount
    }
}
