package com.welvono.sdk.hotels.ui.items.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

/**
 * Draws at most MAX_DOTS dots near the bottom of the list and highlights the current page. With
 * more items than dots, the row acts as a window that slides over item positions.
 */
class PageIndicatorDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val selectedColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
    private val unselectedColor = context.getColorFromAttr(R.attr.ta_onSurfaceDisable)
    val rtl = context.resources.getBoolean(R.bool.is_right_to_left)

    private val bottomOffset = getDp(16).toInt()
    private val dotSize = getDp(4)
    private val dotGap = getDp(2)

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Inclusive range of item positions the dots stand for. A windowEnd of -1 means the window has
     * not been sized yet.
     */
    private var windowStart = 0
    private var windowEnd = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = checkNotNull(parent.adapter).itemCount

        // Max dots = min(MAX, itemCount)
        val numDots = minOf(MAX_DOTS, itemCount)

        // The window is sized on the first draw and again whenever the item count no longer fits it.
        // With zero items numDots is 0, so windowEnd stays -1 and sizing is retried on the next draw.
        if (windowEnd - windowStart + 1 != numDots || windowEnd >= itemCount) {
            windowStart = 0
            windowEnd = numDots - 1
        }
        // Don't draw indicator if not enough elements
        if (itemCount <= 1) {
            return
        }

        // For 15 dots the row is 15 × 4dp + 14 × 2dp = 88dp wide.
        val totalIndicatorWidth = numDots * dotSize + (numDots - 1).coerceAtLeast(0) * dotGap
        val indicatorStartX = (parent.width - totalIndicatorWidth) / 2f
        // Dot centers sit 1.5/4 of the bottom offset above the list bottom, which is 6dp for the
        // 16dp offset.
        val indicatorPosY = parent.height - bottomOffset * 1.5f / 4

        // Calculate position of currently visible element
        val item = parent.layoutManager as LinearLayoutManager
        // Once the last item is fully shown, the last visible position is used so the final dot
        // can light up. Otherwise the first visible item counts as the page.
        val lastVisibleItem = item.findLastCompletelyVisibleItemPosition()
        var itemPosition =
            if (lastVisibleItem == itemCount - 1) item.findLastVisibleItemPosition()
            else item.findFirstVisibleItemPosition()

        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        // Position of active page based on view layout
        val highlightPosition =
            if (rtl) {
                // In RTL view the order of items are reversed so first position is at the most right
                (itemCount - 1) - itemPosition
            } else {
                itemPosition
            }
        drawDots(
            c,
            indicatorStartX = indicatorStartX,
            indicatorPosY = indicatorPosY,
            itemCount = itemCount,
            highlightPosition = highlightPosition,
        )
    }

    private fun drawDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int, highlightPosition: Int) {
        var x = indicatorStartX

        // Try to keep highlighted bullet in the same position
        val dotSpacing = dotSize + dotGap.toFloat()
        // The window shifts just enough to take in the highlight, which then lands on an edge dot.
        // For example, window 0..14 with highlight 16 becomes 2..16.
        if (highlightPosition > windowEnd || windowStart > highlightPosition) {
            if (highlightPosition > windowEnd) {
                val diff = highlightPosition - windowEnd
                windowEnd += diff
                windowStart += diff
            }
            if (highlightPosition < windowStart) {
                val diff = windowStart - highlightPosition
                windowEnd -= diff
                windowStart -= diff
            }
        }

        for (i in windowStart..windowEnd) {
            paint.color = if (i == highlightPosition) selectedColor else unselectedColor

            c.drawCircle(x, indicatorPosY, dotSize / 2f, paint)

            x += dotSpacing
        }
    }

    companion object {
        private const val MAX_DOTS = 15
    }
}
