/*
 * Draws the current and previous month names above a horizontal row of PriceChartItem views,
 * aligned to the left padding, with a vertical divider left of a visible first day of a month.
 * getItemOffsets reserves the top band and gives month boundaries labelGap on one side, and onDraw
 * draws the divider in that gap. onDraw picks the first visible child dated on day 1, places the
 * previous name relative to it and clamps the current name to edgePadding.
 */
package com.welvono.sdk.flights.ui.utils

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.ui.utils.capitalize
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getSp
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * Draws month titles at the left edge above the chart items.
 *
 * - The current month title follows the item with the first day of the current month.
 * - The leftmost position is constrained to the left padding.
 * - The previous month title stays at the left padding and is pushed left by the current month title
 *   when there is no room for both.
 * - When the current month starts (1st day becomes visible), a vertical divider line is drawn near
 *   that month's left edge.
 */
internal class PriceChartMonthDecoration(
    private val context: Context,
) : RecyclerView.ItemDecoration() {

    private val edgePadding = 16.getDp()
    private val horizontalSpacing = 2.getDp().toInt()
    private val topOffset = 56.getDp().toInt()
    private val labelGap = 4.getDp()

    private val locale = Locale.getDefault()
    /**
     * Baseline y for both labels, matching the size set on textPaint.
     */
    private val textSize = 12.getSp()
    private val textPaint = Paint().apply {
        textSize = 12.getSp()
        color = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
    }
    private val dividerPaint = Paint().apply {
        strokeWidth = 1.getDp()
        strokeCap = Paint.Cap.ROUND
        color = context.getColorFromAttr(R.attr.ta_divider)
    }
    private val previousLabelBounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter
        val chartAdapter = adapter as? AsyncListDifferDelegationAdapter<*> ?: return
        val position = parent.getChildAdapterPosition(view)

        if (position < 0) return

        (chartAdapter.items[position] as? PriceChartItem)?.let {
            val firstDayOfMonth = it.date.with(TemporalAdjusters.firstDayOfMonth())
            val lastDayOfMonth = it.date.with(TemporalAdjusters.lastDayOfMonth())
            // A first day gets labelGap on its left, where onDraw draws the divider, and a last
            // day gets it on its right. Every item gets topOffset above it.
            if (it.date == firstDayOfMonth) {
                outRect.set(labelGap.toInt(), topOffset, horizontalSpacing, 0)
            } else if (it.date == lastDayOfMonth) {
                outRect.set(horizontalSpacing, topOffset, labelGap.toInt(), 0)
            } else {
                outRect.set(horizontalSpacing, topOffset, horizontalSpacing, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val chartAdapter = adapter as? AsyncListDifferDelegationAdapter<*> ?: return
        var currentLabelX = edgePadding
        var currentMonthName = ""
        var prevMonthName = ""

        // Returns the first child on day 1, or null. Each PriceChartItem checked overwrites both
        // names, so they describe that child or, if there is none, the last item checked.
        val currentLabelView = parent.children.firstOrNull { childView ->
            val position = parent.getChildAdapterPosition(childView)
            if (position == RecyclerView.NO_POSITION) return@firstOrNull false
            val item = (chartAdapter.items[position] as? PriceChartItem) ?: return@firstOrNull false

            currentMonthName = item.date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale)?.capitalize() ?: ""
            prevMonthName = item.date.minusMonths(1).month.getDisplayName(TextStyle.FULL_STANDALONE, locale)?.capitalize() ?: ""

            return@firstOrNull item.date.dayOfMonth == 1
        }

        if (currentLabelView != null) {
            // This is the left edge of the day-1 view, which drops below edgePadding and can go
            // negative as it scrolls off.
            currentLabelX = currentLabelView.x

            textPaint.getTextBounds(prevMonthName, 0, prevMonthName.length, previousLabelBounds)
            // The previous month title is pushed left once the current one leaves no room for it
            val prevLabelX = if (currentLabelX.coerceAtLeast(edgePadding) <= previousLabelBounds.right + labelGap * 2 + edgePadding + horizontalSpacing * 2) {
                // For example, with edgePadding 48, labelGap 12, horizontalSpacing 6 and name
                // bounds 0..90, the threshold is 174. A view at 300 leaves the name at 48, while
                // one at 150 moves it to 24, keeping a 36-pixel gap. At exactly 174 both branches
                // give 48.
                currentLabelX - previousLabelBounds.width() - labelGap - labelGap - horizontalSpacing * 2
            } else {
                edgePadding
            }

            canvas.drawText(prevMonthName, prevLabelX, textSize, textPaint)

            val position = parent.getChildAdapterPosition(currentLabelView)

            if (position != RecyclerView.NO_POSITION) {
                val item = (chartAdapter.items[position] as? PriceChartItem)
                if (item != null && item.date == item.date.with(TemporalAdjusters.firstDayOfMonth())) {
                    // Drawn at the outer edge of the first day's labelGap left offset, across the
                    // full canvas height.
                    canvas.drawLine(
                        currentLabelView.x - labelGap,
                        0f,
                        currentLabelView.x - labelGap,
                        canvas.height.toFloat(),
                        dividerPaint,
                    )
                }
            }
        }

        // The current name follows the day-1 view but stops at edgePadding. With no month start
        // visible, it stays there alone.
        canvas.drawText(currentMonthName, currentLabelX.coerceAtLeast(edgePadding), textSize, textPaint)
    }
}
