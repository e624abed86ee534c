/*
 * Inflates the hotel review card's view binding for a list row without attaching it to the parent,
 * which the recycler does itself.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.VerticalReviewBinding

internal object HotelBindingInflater : (LayoutInflater, ViewGroup) -> VerticalReviewBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): VerticalReviewBinding {
        return VerticalReviewBinding.inflate(layoutInflater, viewGroup, false)
    }
}
