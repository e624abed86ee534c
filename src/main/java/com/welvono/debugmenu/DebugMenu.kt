package com.welvono.debugmenu

import android.content.Context

/**
 * The host app's debug values (such as the push token), kept where a debug screen can show them.
 */
object DebugMenu {
    private const val PREFS_NAME = "debug_menu"

    @JvmStatic
    fun setDebugValue(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
