/*
 * Names the optional info-screen entries and maps config strings onto them.
 */
package com.welvono.sdk.config

enum class EnabledInfoItems {
    ABOUT_APP, RATE_APP, SHARE_APP;

    companion object {
        /**
         * Returns null, not a default, for any unmatched name, including "About_App".
         */
        fun getByName(name: String): EnabledInfoItems? {
            return when (name) {
                "about_app" -> ABOUT_APP
                "rate_app" -> RATE_APP
                "share_app" -> SHARE_APP
                else -> null
            }
        }
    }
}
