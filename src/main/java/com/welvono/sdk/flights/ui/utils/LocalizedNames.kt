/*
 * Resolves localized text from maps keyed by language code. Each function tries the selected
 * language first and the current locale second. When selectedLanguage is null, both lookups use
 * the same key. Every String resolver returns an empty string instead of null when the map is null
 * or nothing matches.
 */
package com.welvono.sdk.flights.ui.utils

import com.welvono.sdk.internal.domain.flights.NameDTO

/**
 * Example: selected "de", locale "en", map {en: "Hi"} gives get("de") null, then get("en") "Hi".
 */
fun Map<String, String>?.resolveStringValue(
    selectedLanguage: String?,
    currentLocale: String?,
): String {
    val language = selectedLanguage ?: currentLocale
    val translation = this?.get(language) ?: this?.get(currentLocale)

    return translation ?: ""
}


fun Map<String, NameDTO>?.resolveDefaultName(
    selectedLanguage: String?,
    currentLocale: String?,
): String {
    val language = selectedLanguage ?: currentLocale

    return this?.get(language)?.default ?: this?.get(currentLocale)?.default ?: ""
}

// Prefers the directional name, then falls back to the default name.
fun Map<String, NameDTO>?.resolveDirectionName(
    selectedLanguage: String?,
    currentLocale: String?,
    from: Boolean,
): String {
    val language = selectedLanguage ?: currentLocale
    val name = if (from) {
        this?.get(language)?.from
    } else {
        this?.get(language)?.to
    }
    val currentLanguageName = if (from) {
        this?.get(currentLocale)?.from
    } else {
        this?.get(currentLocale)?.to
    }
    // Order: directional name in the selected language, then in the locale, then default in the
    // selected language, then in the locale.
    return name ?: currentLanguageName ?: this?.get(language)?.default ?: this?.get(currentLocale)?.default ?: ""
}

/**
 * Same four-step chain as the direction resolver, but with the where field instead of from or to.
 */
fun Map<String, NameDTO>?.resolveWhere(
    selectedLanguage: String?,
    currentLocale: String?,
): String {
    val language = selectedLanguage ?: currentLocale
    return this?.get(language)?.where
        ?: this?.get(currentLocale)?.where
        ?: this?.get(language)?.default
        ?: this?.get(currentLocale)?.default
        ?: ""
}

/**
 * Returns the whole entry, or null when neither key matches, so callers pick the field.
 */
fun Map<String, NameDTO>?.resolveNameDto(selectedLanguage: String?, currentLocale: String?): NameDTO? {
    val language = selectedLanguage ?: currentLocale
    return this?.get(language) ?: this?.get(currentLocale)
}
