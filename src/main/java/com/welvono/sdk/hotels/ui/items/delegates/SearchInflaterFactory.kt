/*
 * Gives the search delegate a layout inflater taken from the parent view's context.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SearchInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
