/*
 * Toggles whether three controls in the fragment's binding are clickable, based on a RecyclerView
 * scroll state.
 */
package com.welvono.sdk.flights.ui.fragments

import androidx.recyclerview.widget.RecyclerView

class ScrollStateClickableContinuation(
    private val fragment: PriceChartDialogFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(scrollState: Int) {
        // Only SCROLL_STATE_IDLE enables clicks; dragging or settling disables all three controls.
        val clickable = scrollState == RecyclerView.SCROLL_STATE_IDLE
        fragment.binding.directFlightsSwitch.isClickable = clickable
        fragment.binding.luggageSwitch.isClickable = clickable
        fragment.binding.searchButton.isClickable = clickable
    }
}
