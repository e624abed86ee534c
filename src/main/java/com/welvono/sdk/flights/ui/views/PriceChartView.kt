/*
 * Draws one rounded bar that rises from the bottom edge to a height set by progress as a fraction
 * of the view's height. Each property setter stores its value and calls invalidate, so onDraw
 * repaints with the new state; bgColor also recolors the shared fill paint.
 */
package com.welvono.sdk.flights.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

class PriceChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fraction of the height to fill: 0.25 on a 200px-tall view puts the bar top at 200 - 50 =
     * 150.
     */
    var progress: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only assigning this changes the bar's paint; until then the paint keeps the ta_primary color
     * set below.
     */
    var bgColor = context.getColorFromAttr(R.attr.ta_divider)
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }

    var cornerRadius = getDp(4)
        set(value) {
            field = value
            invalidate()
        }

    private val fillPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE

        color = context.getColorFromAttr(R.attr.ta_primary)
    }

    override fun onDraw(canvas: Canvas) {
        // With zero progress a 1px bar is still drawn at the bottom
        val top = if (progress == 0f) height - 1f else height - (height * progress)

        // Clamping top to 0 means progress above 1, such as 1.5 giving -100 on a 200px view, fills
        // no higher than the top edge.
        canvas.drawRoundRect(
            0F,
            if (top < 0) 0F else top,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )
    }
}
