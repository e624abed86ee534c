/*
 * Draws a 1dp divider under each row whose model implements WithDivider, and leaves a 56dp gap
 * under the last row unless that row is a skeleton or zero-data placeholder. getItemOffsets
 * reserves this space and onDraw paints into it, so both must apply the same last-row rule.
 * findDivider reads the row's model from the adapter's list, and layoutDivider fills the shared
 * rect before each draw.
 */
package com.welvono.sdk.hotels.ui.items.decorations

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import app.listitems.SearchResultSkeletonItem
import app.listitems.ZeroDataItem

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerRect = RectF()
    private val dividerHeight = getDp(1)

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        .apply {
            strokeWidth = dividerHeight
            color = context.getColorFromAttr(R.attr.ta_divider)
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) {
            return
        }

        val type = adapter.getItemViewType(pos)
        // View types are compared with layout resource ids. A placeholder in the last row
        // therefore keeps the plain 1dp offset instead of the 56dp gap.
        if (pos == state.itemCount - 1 && type != SearchResultSkeletonItem.layoutRes && type != ZeroDataItem.layoutRes) {
            outRect.bottom = getDp(56).toInt()
        } else {
            outRect.bottom = dividerHeight.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        val adapter = parent.adapter ?: return

        for (v in parent.children) {
            val save = c.save()
            val pos = parent.getChildAdapterPosition(v)

            // Ends the whole loop, not just this child, at the first view with no adapter
            // position.
            if (pos == RecyclerView.NO_POSITION || pos >= state.itemCount) break

            val divider = findDivider(parent, pos) ?: continue
            // For the last non-placeholder row, the line is lifted by 56dp. It then sits right
            // under the row, above the empty gap.
            val padding = when {
                pos + 1 == state.itemCount
                        && adapter.getItemViewType(pos) != SearchResultSkeletonItem.layoutRes
                        && adapter.getItemViewType(pos) != ZeroDataItem.layoutRes -> getDp(56)
                else -> 0.0f
            }

            layoutDivider(lm, v, padding)
            c.drawRect(dividerRect, dividerPaint)
            c.restoreToCount(save)
        }
    }

    private fun layoutDivider(lm: RecyclerView.LayoutManager, v: View, padding: Float) {
        // Example, with 1dp = 3px: a decorated bottom of 600, translationY 0 and padding 0 give
        // top 597 and bottom 600, which is the strip getItemOffsets reserved. Adding translationY
        // keeps the line moving with animated rows.
        dividerRect.set(
            lm.getDecoratedLeft(v).toFloat(),
            lm.getDecoratedBottom(v) + v.translationY - padding - dividerHeight,
            lm.getDecoratedRight(v).toFloat(),
            lm.getDecoratedBottom(v) + v.translationY - padding
        )
    }

    private fun findDivider(parent: RecyclerView, position: Int): WithDivider? {
        // Rows with no WithDivider model, a null ListDelegationAdapter list or another adapter
        // type get the reserved space but no line.
        return when (val adapter = parent.adapter) {
            is AsyncListDifferDelegationAdapter<*> -> adapter.getItems()[position] as? WithDivider
            is ListDelegationAdapter<*> -> (adapter.getItems() as List<*>?)?.get(position) as? WithDivider
            else -> null
        }
    }
}
