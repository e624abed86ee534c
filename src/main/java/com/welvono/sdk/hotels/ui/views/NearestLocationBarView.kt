/*
 * A horizontal row view that shows an icon, a description and an optional distance for a nearby
 * location. The constructor inflates the layout into the view itself and sets full-width layout
 * parameters. After that, callers push data through showNearestLocation, which picks metres or
 * kilometres for the distance and hides the distance label when no distance is given.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.utils.DistanceFormatter
import app.ui.binding.DistanceItemBinding
import androidx.appcompat.content.res.AppCompatResources

internal class NearestLocationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(DistanceItemBinding::bind)

    init {
        inflate(context, R.layout.ta_view_nearest_location_bar, this)

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = HORIZONTAL
    }

    fun showNearestLocation(text: String, iconRes: Int, distance: Int?) {
        val drawable = AppCompatResources.getDrawable(context, iconRes)
        binding.iconImageView.setImageDrawable(drawable)

        binding.descriptionTextView.text = text

        distance?.let {
            // Distances of 1000 or more are shown in kilometres, so 2500 becomes 2.5 and is passed
            // to DistanceFormatter. Values up to 999 keep the metre string as is, so 999 is shown
            // as "999".
            val distanceText = if (distance >= 1000) {
                val km = distance / 1000.0
                context.getString(R.string.ta_hotels_distance_km, DistanceFormatter.formatDistance(km))
            } else {
                context.getString(R.string.ta_hotels_distance_m, distance.toString())
            }

            binding.distanceTextView.text = distanceText
        }

        // The visibility is set outside the let block, so a null distance hides the label. Any
        // text left from an earlier call stays in the label but is hidden.
        binding.distanceTextView.isVisible = distance != null
    }

}
