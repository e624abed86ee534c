/*
 * Lays out one RatingBadgeView per SentimentScore in a wrapping, start-aligned row, using the same
 * Flow setup as BadgesView: a packed chain with 4dp gaps that wraps to new rows. setData rebuilds
 * everything on each call.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.ViewIds
import sdk.hotels.search.SentimentScore

internal class RatingBadgesFlowView @JvmOverloads constructor(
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

    fun setData(scores: List<SentimentScore>) {
        // Clearing also removes the Flow, so it is re-added before it is given the new badges.
        removeAllViews()
        addView(flow)

        scores.forEach { score ->
            RatingBadgeView(context).apply {
                // Flow references its views by id, so each badge needs one before flow.addView.
                id = ViewIds.nextId()
                showScore(score.categoryName, score.score)
                // Inside apply, this is the badge, so the outer layout must be named to add the
                // badge as its child.
                this@RatingBadgesFlowView.addView(this)
                flow.addView(this)
            }
        }
    }
}
