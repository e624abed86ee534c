package com.welvono.sdk.internal.utils

import java.text.NumberFormat

/**
 * Форматирует расстояние с одной цифрой после запятой
 */
fun formatDistance(distance: Double): String {
    // Fixing both at 1 means 2 prints "2.0", with the locale's separator.
    val formatter = NumberFormat.getInstance(getDisplayLocale()).apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
    }

    return formatter.format(distance)
}

/**
 * Object form of formatDistance.
 */
object DistanceFormatter {
    fun formatDistance(distance: Double): String = com.welvono.sdk.internal.utils.formatDistance(distance)
}
