/*
 * Spaces list rows by writing top and bottom margins into each child's layout params, while
 * outRect stays untouched. The first row gets 16dp above and the last row 16dp below, with 8dp
 * elsewhere and no bottom margin under section titles.
 */
package com.welvono.sdk.hotels.ui.items.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.internal.ui.utils.getDp
import app.listitems.SearchTitleItem

class SpacingDecoration : RecyclerView.ItemDecoration() {

    private val smallSpacing = getDp(8)
    private val largeSpacing = getDp(16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val isTopWidget = position == 0
        val isLastItem = position + 1 == state.itemCount
        val viewType = adapter.getItemViewType(position)

        (view.layoutParams as RecyclerView.LayoutParams).bottomMargin = when {
            isLastItem -> largeSpacing
            viewType == SearchTitleItem.layoutRes -> getDp(0)
            else -> smallSpacing
        }.toInt()

        (view.layoutParams as RecyclerView.LayoutParams).topMargin = when {
            isTopWidget -> largeSpacing
            else -> smallSpacing
        }.toInt()
    }
}
