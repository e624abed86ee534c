/*
 * Draws a 1dp divider under each row whose model implements WithDivider, inset from the start edge
 * by the model's dividerPadding. It also adds 16dp above every section title except one in the
 * first row. getItemOffsets reserves a 1dp strip under every row and onDraw paints into it,
 * choosing the inset per row. layoutDivider mirrors the inset for right-to-left layouts.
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
import app.listitems.SearchTitleItem

class InsetDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerRect = RectF()
    private val dividerHeight = getDp(1)
    private val topSpacing = getDp(16)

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

        // A title at position 0 stays flush with the list top. Titles are matched by a view type
        // equal to the title layout id.
        if (adapter.getItemViewType(pos) == SearchTitleItem.layoutRes && pos != 0) {
            outRect.top = topSpacing.toInt()
        }
        outRect.bottom = dividerHeight.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        val adapter = parent.adapter ?: return

        for (v in parent.children) {
            val save = c.save()
            val pos = parent.getChildAdapterPosition(v)

            if (pos == RecyclerView.NO_POSITION || pos >= state.itemCount) break

            val divider = findDivider(parent, pos) ?: continue

            val padding = when {
                // A row directly above a title gets a full-width divider, which closes the
                // section. Every other row uses its own dividerPadding.
                pos + 1 < state.itemCount && adapter.getItemViewType(pos + 1) == SearchTitleItem.layoutRes -> 0.0F
                else -> divider.dividerPadding
            }

            layoutDivider(lm, v, padding)
            c.drawRect(dividerRect, dividerPaint)
            c.restoreToCount(save)
        }
    }

    private fun layoutDivider(lm: RecyclerView.LayoutManager, v: View, padding: Float) {
        // In right-to-left mode the inset comes off the right edge, where rows start. The flag is
        // read from resources on each call.
        if (v.context.resources.getBoolean(R.bool.is_right_to_left)) {
            dividerRect.set(
                lm.getDecoratedLeft(v).toFloat(),
                lm.getDecoratedBottom(v) + v.translationY - dividerHeight,
                lm.getDecoratedRight(v) - padding,
                lm.getDecoratedBottom(v) + v.translationY
            )
        } else {
            // Example: decorated left 0, right 1080 and padding 72 give a line from x 72 to 1080,
            // with its bottom at the decorated bottom plus translationY.
            dividerRect.set(
                lm.getDecoratedLeft(v) + padding,
                lm.getDecoratedBottom(v) + v.translationY - dividerHeight,
                lm.getDecoratedRight(v).toFloat(),
                lm.getDecoratedBottom(v) + v.translationY
            )
        }
    }

    private fun findDivider(parent: RecyclerView, position: Int): WithDivider? {
        // Returns null for rows whose model lacks WithDivider, for a null ListDelegationAdapter
        // list, or for another adapter type.
        return when (val adapter = parent.adapter) {
            is AsyncListDifferDelegationAdapter<*> -> adapter.getItems()[position] as? WithDivider
            is ListDelegationAdapter<*> -> (adapter.getItems() as List<*>?)?.get(position) as? WithDivider
            else -> null
        }
    }
}
