/*
 * When the return chart snaps to a new item, selects that item and refreshes the search state and
 * the offset, skipping placeholders.
 */
package com.welvono.sdk.flights.ui.fragments

import android.view.ViewGroup
import com.welvono.sdk.flights.ui.items.PriceChartItem

internal class SnapPositionContinuation(
    private val fragment: PriceChartDialogFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(scrollState: Int) {
        // Nothing to do when no view is snapped.
        val snapView =
            fragment.returnSnapHelper.findSnapView(fragment.binding.returnPriceChart.layoutManager)
                ?: return
        val position = fragment.binding.returnPriceChart.getChildAdapterPosition(snapView)

        // Skips repeat callbacks for an unchanged snap position.
        if (position == fragment.returnSnapPosition) {
            return
        }

        // Recorded before the dummy check, so a snapped placeholder is not re-examined.
        fragment.returnSnapPosition = position

        val item = fragment.returnItems[position] as PriceChartItem

        // Placeholder items are not selectable
        if (item.state == PriceChartItem.State.DUMMY) {
            return
        }

        fragment.setSelectedReturn(item)
        fragment.updateSearchState()
        fragment.updateReturnOffset(snapView as ViewGroup)
    }
}
