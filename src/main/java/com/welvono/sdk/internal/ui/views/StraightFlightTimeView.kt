/*
 * Shows one time string: the layout is inflated at construction, and setTime writes text into the
 * bound time view.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.TimeBinding as TaViewStraightFlightTimeBinding

internal class StraightFlightTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: TaViewStraightFlightTimeBinding by viewBinding(TaViewStraightFlightTimeBinding::bind)

    init {
        inflate(context, R.layout.ta_view_straight_flight_time, this)
    }

    /**
     * This works after construction, because binding finds the time view among the children that
     * init inflated.
     */
    fun setTime(time: String) {
        binding.time.text = time
    }
}
