/*
 * Lists the icon styles and parses them from config strings.
 */
package com.welvono.sdk.config

import java.util.Locale

enum class IconsType {
    FILLED, LINE, TINT;

    companion object {
        fun getByName(name: String): IconsType {
            // Locale.ROOT lets "TINT" still match under a Turkish default locale; unknown names
            // fall back to FILLED.
            return when (name.lowercase(Locale.ROOT)) {
                "filled" -> FILLED
                "line" -> LINE
                "tint" -> TINT
                else -> FILLED
            }
        }
    }
}
