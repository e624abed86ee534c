/*
 * Lists the corner styles that can be chosen by name.
 */
package com.welvono.sdk.config

enum class CornerType {
    SHARP, DEFAULT, ROUND;

    companion object {
        /**
         * Matching is exact and case-sensitive; any other name, even "Sharp", gives DEFAULT.
         */
        fun getByName(name: String): CornerType {
            return if (name == "sharp") SHARP else if (name == "round") ROUND else DEFAULT
        }
    }
}
