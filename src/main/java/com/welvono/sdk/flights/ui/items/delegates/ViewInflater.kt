/*
 * Inflates a layout resource with the parent's context and layout params without attaching it,
 * leaving attachment to the list.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ViewInflater : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

}
