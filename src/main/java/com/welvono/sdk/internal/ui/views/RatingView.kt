/*
 * Shows a horizontal row with one StarView per star, rebuilt from scratch on each setRating call.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

internal class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setRating(starCount: Int) {
        // Clearing first means a new rating replaces the old stars. A count of zero or less leaves
        // the row empty, because repeat runs no times.
        removeAllViews()
        repeat(starCount) {
            addView(StarView(context))
        }
    }
}
