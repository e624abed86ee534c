package com.welvono.sdk.flights.ui.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls a price chart until the target bar is in the middle; immediate scrolls almost at once.
 */
internal class PriceChartSmoothScroller(context: Context, private val immediate: Boolean) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        (if (immediate) 1f else 50f) / displayMetrics.densityDpi
}
