/*
 * Shows the animated loader layout inside this constraint layout, filled with the theme's second
 * elevation surface colour.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.LoaderBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

class AnimatedLoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding by viewBinding(LoaderBinding::bind)

    init {
        // The loader's children are added to this view itself, so it becomes the root of the
        // inflated layout.
        inflate(context, R.layout.ta_view_animated_loader, this)
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface2))
    }
}
