package com.welvono.sdk.hotels.ui.items.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Puts halfMargin above and below every item of a vertical list, so neighbouring items stand two
 * half margins apart.
 */
class ItemSpacingDecoration(private val halfMargin: Float = getDp(8)) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = halfMargin.toInt()
        outRect.bottom = halfMargin.toInt()
    }
}
