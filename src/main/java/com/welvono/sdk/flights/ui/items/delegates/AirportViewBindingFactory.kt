/*
 * Inflates AirportBigItemBinding without attaching it to the parent, because RecyclerView adds
 * item views to itself.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AirportBigItemBinding

internal object AirportViewBindingFactory : (LayoutInflater, ViewGroup) -> AirportBigItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): AirportBigItemBinding {
        return AirportBigItemBinding.inflate(layoutInflater, root, false)
    }
}
