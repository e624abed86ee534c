/*
 * A frame that inflates a star layout into itself at construction and has no methods or state.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvono.sdk.R

internal class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.ta_view_star, this)
    }
}
