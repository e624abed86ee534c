/*
 * MapView that, on every touch event it receives, asks its ancestors not to intercept the gesture,
 * so pans and zooms keep working inside scrolling containers.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

internal class MapScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MapView(context, attrs) {

    // Keeps scrolling parents from stealing the map's touch gestures.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
