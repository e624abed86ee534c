/*
 * Builds a placeholder ticket card by inflating the card layout and rounding the card. It then
 * starts shimmering skeleton masks over the text block and the image. Colours come from the theme,
 * and the shimmer runs in the layout's reading direction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.FlightCardSkeletonBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class CardTicketItemSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding(FlightCardSkeletonBinding::bind)

    init {
        // Inflation must come before the binding is first read below, because the binding looks up
        // these inflated children.
        inflate(context, R.layout.ta_view_card_ticket_item, this)

        with(binding) {
            card.setRadius(CornerRadii.Sharp2Default12Round24.cornerRadius.dp)
            skeleton.maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            skeleton.shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            skeleton.maskCornerRadius = CornerRadii.Sharp2Default4Round4.cornerRadius.dp
            skeleton.showSkeleton()
            imageSkeleton.maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            imageSkeleton.shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            imageSkeleton.maskCornerRadius = CornerRadii.Sharp2Default4Round24.cornerRadius.dp
            imageSkeleton.showSkeleton()
            // Right-to-left layouts reverse the shimmer so it sweeps in reading order. Both
            // skeletons share one direction so they move together.
            val shimmerDirection = if (DeviceInfoUtils.isRightToLeft(context)) {
                SkeletonShimmerDirection.RIGHT_TO_LEFT
            } else {
                SkeletonShimmerDirection.LEFT_TO_RIGHT
            }
            skeleton.shimmerDirection = shimmerDirection
            imageSkeleton.shimmerDirection = shimmerDirection
        }
    }
}
