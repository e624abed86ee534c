package com.welvono.sdk.flights.ui.items.delegates

import app.ui.binding.SellerBinding
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the [SellerBinding] used by the seller item delegate.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup) -> SellerBinding {

    /**
     * attachToRoot is false because the list attaches the item view itself, and attaching it here
     * too would add it twice.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): SellerBinding {
        return SellerBinding.inflate(layoutInflater, parent, false)
    }

}
