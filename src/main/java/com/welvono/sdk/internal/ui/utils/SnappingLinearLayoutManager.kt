/*
 * Makes smooth scrolling stop with the target item aligned to the start edge instead of the
 * nearest edge. Each smoothScrollToPosition call builds a new SnapScroller. The scroller reports
 * SNAP_TO_START and takes its scroll direction from the outer manager.
 */
package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappingLinearLayoutManager(
    context: Context?,
    @RecyclerView.Orientation orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller = SnapScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    private inner class SnapScroller(context: Context?) : LinearSmoothScroller(context) {

        /**
         * Only the vertical preference is overridden, so horizontal lists keep
         * LinearSmoothScroller's default snapping.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }
    }
}
