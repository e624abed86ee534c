/*
 * Supplies the adapter delegate with a LayoutInflater built from the parent view's context.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object FromParentInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
