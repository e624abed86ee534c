package com.welvono.sdk.internal.ui.utils

/**
 * Implemented by the host activity that owns the bottom bar; each screen tells it on view creation
 * whether the bar is shown.
 */
interface BottomBarVisibilityHandler {
    fun toggleBottomBar(isBottomBarVisible: Boolean)
}
