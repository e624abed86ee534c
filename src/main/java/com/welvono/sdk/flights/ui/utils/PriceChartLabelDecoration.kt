/*
 * Draws the names of two months in a band above a horizontal row of PriceChartItem views,
 * right-aligned to the canvas, and a vertical divider where a month begins. getItemOffsets
 * reserves that band and widens spacing at month boundaries, and onDraw puts the divider in that
 * extra gap. onDraw takes the first visible child dated on day 1 and places both labels relative
 * to it. Both methods need an AsyncListDifferDelegationAdapter and do nothing otherwise.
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
 * Draws month titles at the right edge above the chart items.
 *
 * - The current month title follows the right border of the item with the first day of the current month.
 * - The rightmost position is constrained to the right padding.
 * - The previous month title stays at the right padding and is pushed right by the divider
 *   of the current month when there is no room for it.
 * - When the current month starts (1st day becomes visible), a vertical divider line is drawn near
 *   that month's right edge.
 */
internal class PriceChartLabelDecoration(
    private val context: Context,
) : RecyclerView.ItemDecoration() {

    private val edgePadding = 16.getDp()
    private val horizontalSpacing = 2.getDp().toInt()
    private val topOffset = 56.getDp().toInt()
    private val labelGap = 4.getDp()

    private val locale = Locale.getDefault()
    /**
     * Used as the baseline y of both labels, so they sit inside the band reserved by topOffset.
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
    private val currentLabelBounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter
        val chartAdapter = adapter as? AsyncListDifferDelegationAdapter<*> ?: return
        val position = parent.getChildAdapterPosition(view)
        // Views reporting NO_POSITION (-1) get no offsets.
        if (position < 0) return

        (chartAdapter.items[position] as? PriceChartItem)?.let {
            val firstDayOfMonth = it.date.with(TemporalAdjusters.firstDayOfMonth())
            val lastDayOfMonth = it.date.with(TemporalAdjusters.lastDayOfMonth())
            // Every item gets topOffset above it. A first day has labelGap instead of
            // horizontalSpacing on its right, where onDraw draws the divider, and a last day has
            // it on its left. Offsets are whole pixels, so labelGap is truncated.
            if (it.date == firstDayOfMonth) {
                outRect.set(horizontalSpacing, topOffset, labelGap.toInt(), 0)
            } else if (it.date == lastDayOfMonth) {
                outRect.set(labelGap.toInt(), topOffset, horizontalSpacing, 0)
            } else {
                outRect.set(horizontalSpacing, topOffset, horizontalSpacing, 0)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val chartAdapter = adapter as? AsyncListDifferDelegationAdapter<*> ?: return

        var currentLabelX = canvas.width - previousLabelBounds.width() - edgePadding
        var currentMonthName = ""
        var prevMonthName = ""

        // Returns the first child dated on day 1, or null. Every PriceChartItem checked overwrites
        // both names, so they describe that child or, if there is none, the last item checked.
        val currentLabelView = parent.children.firstOrNull { childView ->
            val position = parent.getChildAdapterPosition(childView)
            if (position == RecyclerView.NO_POSITION) return@firstOrNull false
            val item = (chartAdapter.items[position] as? PriceChartItem) ?: return@firstOrNull false

            currentMonthName = item.date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale)?.capitalize() ?: ""
            prevMonthName = item.date.minusMonths(1).month.getDisplayName(TextStyle.FULL_STANDALONE, locale)?.capitalize() ?: ""

            return@firstOrNull item.date.dayOfMonth == 1
        }

        if (currentLabelView != null) {
            val position = parent.getChildAdapterPosition(currentLabelView)

            if (position != RecyclerView.NO_POSITION) {
                val item = (chartAdapter.items[position] as? PriceChartItem)
                if (item != null && item.date == item.date.with(TemporalAdjusters.firstDayOfMonth())) {
                    // Sits at the outer edge of the first day's labelGap right offset and spans
                    // the full canvas height.
                    canvas.drawLine(
                        currentLabelView.x + currentLabelView.width + labelGap,
                        0f,
                        currentLabelView.x + currentLabelView.width + labelGap,
                        canvas.height.toFloat(),
                        dividerPaint,
                    )
                }
            }

            currentLabelX = currentLabelView.x + currentLabelView.width + labelGap
            textPaint.getTextBounds(prevMonthName, 0, prevMonthName.length, previousLabelBounds)

            // The previous name rests at the right padding until the divider plus labelGap passes
            // that spot. For example, with width 1000, label 60 and edgePadding 48 it rests at
            // 892, and a divider at 900 pushes it to 912.
            val allowedPrevLabelX = currentLabelX + labelGap
            val prevLabelX = if (allowedPrevLabelX >= canvas.width - previousLabelBounds.width() - edgePadding) {
                allowedPrevLabelX
            } else {
                canvas.width.toFloat() - previousLabelBounds.width() - edgePadding
            }

            canvas.drawText(prevMonthName, prevLabelX, textSize, textPaint)
        }

        textPaint.getTextBounds(currentMonthName, 0, currentMonthName.length, currentLabelBounds)
        // The current name ends labelGap left of the divider but never past its resting spot. For
        // example, with width 1000, label 80, edgePadding 48 and labelGap 12, a divider at 500
        // gives 408, while one at 990 gives 898, capped to 872.
        currentLabelX = if (currentLabelView != null) {
            (currentLabelX - currentLabelBounds.width() - labelGap).coerceAtMost(canvas.width.toFloat() - currentLabelBounds.width() - edgePadding)
        } else {
            // With no month start visible, only the current name is drawn, at the right padding.
            canvas.width.toFloat() - currentLabelBounds.width() - edgePadding
        }

        canvas.drawText(currentMonthName, currentLabelX, textSize, textPaint)
    }
}
