package com.welvono.sdk.internal.utils

import java.util.Locale

// An Arabic locale in AE, EG or SA is replaced with English.
internal fun getDisplayLocale(): Locale {
    val locale = Locale.getDefault()
    if (locale.language == "ar" && isMiddleEastCountry(locale.country)) {
        return Locale.ENGLISH
    }

    return locale
}

fun isMiddleEastCountry(country: String): Boolean =
    (country == "AE") or (country == "EG") or (country == "SA")
