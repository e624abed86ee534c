/*
 * Shows a wrapping row of colored text badges. Each setVariants call clears the layout and re-adds
 * a single Flow helper. It then builds one RoundedCornersTextView per BadgeItem and adds it both
 * as a child and to the Flow, which positions children by id. The Flow is set up once in init: it
 * packs badges from the start edge, wraps to a new row when the width runs out, and keeps 4dp gaps
 * in both directions.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.ViewIds

internal class BadgesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val flow = Flow(context)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        flow.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setHorizontalBias(0f)
        flow.setOrientation(Flow.HORIZONTAL)
        flow.setHorizontalGap(4.getDp().toInt())
        flow.setVerticalGap(4.getDp().toInt())
    }

    /**
     * Input for one badge: bgColor is a ready color int used as a background tint, while textColor
     * is a theme attribute that is resolved to a color when the badge is built.
     */
    class BadgeItem(
        val text: String,
        @ColorInt val bgColor: Int,
        @AttrRes val textColor: Int,
    )

    private fun createBadgeView(): RoundedCornersTextView {
        return RoundedCornersTextView(context).apply {
            id = ViewIds.nextId()

            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            setTextAppearance(R.style.TravelApp_LabelSmall)
        }
    }

    fun setVariants(dataList: List<BadgeItem>) {
        // removeAllViews also drops the Flow helper, so it is added back before any badge; an
        // empty list leaves only the Flow.
        removeAllViews()
        addView(flow)

        dataList.forEach { item ->
            val view = createBadgeView()
            view.id = ViewIds.nextId()
            view.text = item.text
            view.setTextColor(view.context.getColorFromAttr(item.textColor))
            // Tints the corner drawable that RoundedCornersTextView sets, so the shape stays and
            // only its color changes.
            view.backgroundTintList = ColorStateList.valueOf(item.bgColor)
            view.textAlignment = TEXT_ALIGNMENT_CENTER
            view.setPadding(
                12.getDp().toInt(),
                6.getDp().toInt(),
                12.getDp().toInt(),
                6.getDp().toInt(),
            )

            view.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            addView(view)
            flow.addView(view)
        }
    }
}
