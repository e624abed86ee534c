/*
 * A loading placeholder for a hotel search result. It inflates its layout into itself, rounds the
 * card and styles the skeleton's mask and shimmer from theme attributes. It then starts the
 * skeleton and points the shimmer along the reading direction. It holds no data and has no
 * methods, so all of this happens once, at construction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.ui.binding.CardSkeletonBinding as TaViewHotelsSearchResultItemBinding
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRightToLeft

internal class HotelSearchResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: TaViewHotelsSearchResultItemBinding by viewBinding(TaViewHotelsSearchResultItemBinding::bind)

    init {
        // This inflate must come before any use of binding, because the delegate binds against the
        // children it adds.
        inflate(context, R.layout.ta_view_hotels_search_result_item, this)

        binding.card.radius = CornerRadii.Sharp2Default12Round24.cornerRadius.getDp()

        with(binding.skeleton) {
            maskCornerRadius = CornerRadii.Sharp2Default4Round4.cornerRadius.getDp()
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            showSkeleton()
        }

        // In a right-to-left context the shimmer sweeps right to left, so it follows the text
        // direction.
        binding.skeleton.shimmerDirection =
            if (context.isRightToLeft()) {
                SkeletonShimmerDirection.RIGHT_TO_LEFT
            } else {
                SkeletonShimmerDirection.LEFT_TO_RIGHT
            }
    }
}
