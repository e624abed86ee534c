/*
 * Adapts the fragment's returnDateClickListener to a function type, passing the clicked view and
 * price chart item straight through.
 */
package com.welvono.sdk.flights.ui.fragments

import android.view.View
import com.welvono.sdk.flights.ui.items.PriceChartItem

internal class ReturnDateClickAdapter(
    private val fragment: PriceChartDialogFragment
) : (View, PriceChartItem) -> Unit {
    override fun invoke(view: View, item: PriceChartItem) {
        fragment.returnDateClickListener(view, item)
    }
}
