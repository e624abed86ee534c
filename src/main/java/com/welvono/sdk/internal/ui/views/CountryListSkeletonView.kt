/*
 * Inflates its skeleton layout into itself and starts the shimmering placeholder as soon as the
 * view is built. Mask and shimmer colours come from theme attributes, and the shimmer direction
 * follows the device's layout direction.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import app.ui.binding.SkeletonBinding as TaViewCountryListSkeletonBinding
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

internal class CountryListSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The delegate binds on first access, so it must not be read before the layout below has been
     * inflated into this view.
     */
    private val binding: TaViewCountryListSkeletonBinding by viewBinding(TaViewCountryListSkeletonBinding::bind)

    init {
        // Must run before the binding is touched, because the binding looks up its children inside
        // this view.
        View.inflate(context, R.layout.ta_view_country_list_skeleton, this)
        binding.skeleton.apply {
            maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
            shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
            maskCornerRadius = CornerRadii.Sharp2Default4Round4.cornerRadius.dp
            showSkeleton()
        }

        // The shimmer runs along the reading direction.
        binding.skeleton.shimmerDirection =
            if (DeviceInfoUtils.isRightToLeft(context)) {
                SkeletonShimmerDirection.RIGHT_TO_LEFT
            } else {
                SkeletonShimmerDirection.LEFT_TO_RIGHT
            }
    }
}
