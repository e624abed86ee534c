/*
 * RecyclerView whose scrollEnabled flag switches two behaviours. When the flag is off, the view
 * reports no vertical scroll range and does not intercept touches from its children.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class ToggleableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var scrollEnabled = true

    /**
     * With a range of 0, scroll range minus extent is never positive, so vertical scroll checks
     * report nothing to scroll.
     */
    override fun computeVerticalScrollRange(): Int {
        return if (scrollEnabled) {
            super.computeVerticalScrollRange()
        } else {
            0
        }
    }

    /**
     * Returning false leaves gestures with the children instead of taking them for scrolling.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(e)
        } else {
            false
        }
    }
}
