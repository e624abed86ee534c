package com.welvono.sdk.hotels.ui.items.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a horizontal list: itemSpacing between two items, twice that before the
 * first item and after the last one.
 */
class LinearEdgeDecorator(private val itemSpacing: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val half = (itemSpacing / 2).toInt()
        val start = if (position == 0) (itemSpacing * 2).toInt() else half
        val end = if (position == state.itemCount - 1) (itemSpacing * 2).toInt() else half
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.set(end, 0, start, 0) else outRect.set(start, 0, end, 0)
    }
}
