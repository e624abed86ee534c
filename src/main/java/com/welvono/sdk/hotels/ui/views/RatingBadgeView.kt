/*
 * A compact badge that shows a text label next to a numeric score, coloured by how high the score
 * is. The init block inflates the layout, sets padding and picks a background shape from
 * TravelSdk.config.cornerType. That background is tinted with the theme's secondary surface
 * colour. The config is read only once, when the badge is built, so an existing badge keeps its
 * shape. showScore then fills in the label and the coloured score.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.formatFixedDecimal
import app.ui.binding.DescriptionRatingBinding

internal class RatingBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(DescriptionRatingBinding::bind)

    init {
        inflate(context, R.layout.ta_view_rating_badge, this)

        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = HORIZONTAL
        setPadding(8.dp.toInt(), 6.dp.toInt(), 8.dp.toInt(), 6.dp.toInt())

        val radius = when(TravelSdk.config.cornerType) {
            CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
            CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
            CornerType.ROUND -> R.drawable.ta_bg_rounded_12dp_fill
        }

        setBackgroundResource(radius)
        backgroundTintList =
            ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_surfaceSecondary))
    }

    fun showScore(text: String, score: Int) {
        binding.descriptionTextView.text = text
        // The score arrives in tenths, so 73 is shown as 7.3.
        val scoreF = score / 10.0

        // Scores below 5.0 use the error colour, scores below 7.0 the warning colour, and all
        // others the success colour. For example, 49 becomes 4.9 and is red-banded, while 70
        // becomes 7.0 and takes success.
        val color = when {
            scoreF < 5.0 -> R.attr.ta_error
            scoreF < 7.0 -> R.attr.ta_warning
            else -> R.attr.ta_success
        }
        binding.ratingTextView.setTextColor(context.getColorFromAttr(color))
        binding.ratingTextView.text = formatFixedDecimal(scoreF.toDouble())
    }

}
