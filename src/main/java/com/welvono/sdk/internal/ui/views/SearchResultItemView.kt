/*
 * A loading placeholder for a generic search result with two skeleton areas, one over images and
 * one over texts. Both areas are styled the same way from theme attributes and started in the
 * constructor. The view carries no data, and this setup is all it does.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.ui.binding.SkeletonItemBinding as TaViewSearchResultItemBinding
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRightToLeft

internal class SearchResultItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: TaViewSearchResultItemBinding by viewBinding(TaViewSearchResultItemBinding::bind)

    init {
        // This inflate must come first, because the binding delegate finds its views among the
        // children added here; reading binding earlier would fail.
        inflate(context, R.layout.ta_view_search_result_item, this)

        binding.imagesSkeleton.run {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = CornerRadii.Sharp2Default4Round4.cornerRadius.getDp()
            showSkeleton()
        }

        binding.textsSkeleton.run {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = CornerRadii.Sharp2Default4Round4.cornerRadius.getDp()
            showSkeleton()
        }

        // The direction is computed once and shared, so both skeletons sweep the same way; in a
        // right-to-left context that is right to left.
        val shimmerDirection = if (context.isRightToLeft()) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }

        binding.imagesSkeleton.shimmerDirection = shimmerDirection
        binding.textsSkeleton.shimmerDirection = shimmerDirection
    }
}
