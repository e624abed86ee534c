/*
 * Text view whose background drawable is picked once from the SDK-wide corner setting at
 * construction, so later config changes don't reach views already built.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

internal class RoundedCornersTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): AppCompatTextView(context, attrs) {

    init {
        setBackgroundResource(
            when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
                CornerType.ROUND -> R.drawable.ta_bg_rounded_20dp_fill
            }
        )
    }
}
