package com.welvono.sdk.internal.utils

import android.view.View

/**
 * Ids for views built in code (chips, badges), unique among the app's generated ids.
 */
object ViewIds {
    fun generate(): Int = View.generateViewId()

    fun nextId(): Int = generate()

    fun generateViewId(): Int = generate()
}
