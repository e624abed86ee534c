/*
 * A checkable chip that draws a row of star icons whose look follows a checked flag. Every state
 * change, including setChecked and toggle from Checkable, goes through renderStars. That method
 * stores the count and the flag, picks the background for the configured corner type, and rebuilds
 * the star icons from scratch.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp

internal class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Checkable {

    /**
     * This flag is read by isChecked and serves as the default for renderStars; only renderStars
     * writes it.
     */
    private var checkedState = false
    /**
     * The count is kept so that setChecked and toggle can redraw the same number of stars.
     */
    private var starCount = 1

    init {
        orientation = HORIZONTAL
        // This is only the first background; the first renderStars call replaces it with one
        // chosen from the corner type and the checked flag.
        setBackgroundResource(R.drawable.ta_bg_custom_icon_chip_16dp)
        minimumHeight = 32.getDp().toInt()
        setPadding(12.getDp().toInt(), 8.getDp().toInt(), 12.getDp().toInt(), 8.getDp().toInt())
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(isChecked: Boolean) {
        renderStars(starCount, isChecked)
    }

    override fun toggle() {
        renderStars(starCount, !checkedState)
    }

    /**
     * Leaving out checked keeps the current state; for example, renderStars(3) on a checked chip
     * draws three filled stars tinted with ta_primary. A count of zero or less leaves the row
     * empty, because repeat then runs no iterations.
     */
    fun renderStars(starCount: Int, checked: Boolean = checkedState) {
        this.starCount = starCount
        checkedState = checked

        setBackgroundResource(
            when {
                !checked -> TravelSdk.config.run {
                    when (cornerType) {
                        CornerType.SHARP -> R.drawable.ta_bg_custom_icon_chip_2dp
                        CornerType.DEFAULT -> R.drawable.ta_bg_custom_icon_chip_16dp
                        CornerType.ROUND -> R.drawable.ta_bg_custom_icon_chip_16dp
                    }
                }

                else -> TravelSdk.config.run {
                    when (cornerType) {
                        CornerType.SHARP -> R.drawable.ta_bg_custom_icon_chip_checked_2dp
                        CornerType.DEFAULT -> R.drawable.ta_bg_custom_icon_chip_checked_16dp
                        CornerType.ROUND -> R.drawable.ta_bg_custom_icon_chip_checked_16dp
                    }
                }
            }
        )

        // Clearing the old stars first keeps repeated calls from stacking icons.
        removeAllViews()
        repeat(starCount) {
            val starView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(16.getDp().toInt(), 16.getDp().toInt())
                setImageResource(
                    if (checked) IconSet.StarFilled.iconResId else IconSet.Star.iconResId
                )
                imageTintList = ColorStateList.valueOf(
                    context.getColorFromAttr(
                        if (checked) R.attr.ta_primary else R.attr.ta_onSurfacePrimary
                    )
                )
            }
            addView(starView)
        }
    }
}
