package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

internal class WebScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    /**
     * Repeated on every event, because a parent clears the disallow flag when each gesture ends.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Keeps scrolling parents from taking over gestures meant for the page.
        parent.requestDisallowInterceptTouchEvent(true)

        return super.dispatchTouchEvent(ev)
    }
}
