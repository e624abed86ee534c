package com.welvono.sdk.internal.ui.views

import android.graphics.PointF
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.view.ViewCompat

private val cancelOnDetachListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Not needed
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        // Cancel any pending animations
        view.animate().cancel()
    }
}

/**
 * Both branches return a fresh animate() handle. In the first branch a shared listener is kept
 * registered at most once per view; it removes itself and cancels animations on the first detach.
 */
private val View.safeAnimator: ViewPropertyAnimator
    get() = if (ViewCompat.isAttachedToWindow(this)) {
        removeOnAttachStateChangeListener(cancelOnDetachListener)
        addOnAttachStateChangeListener(cancelOnDetachListener)
        animate()
    } else {
        // If the view is not attached to a window, clear all animations
        animate().cancel()
        animate()
    }

/**
 * Same value on both axes keeps proportions; 0.5 halves width and height around the current pivot.
 */
internal fun View.setScale(scale: Float) {
    applyScale(scale)
}

internal val View.animator
    get() = safeAnimator

/**
 * Coordinates are in pixels relative to this view's top-left corner.
 */
internal fun View.setPivot(pivot: PointF) {
    applyPivot(pivot)
}

/**
 * Updates this view's pivot coordinates.
 */
private fun View.applyPivot(pivot: PointF) {
    pivotX = pivot.x
    pivotY = pivot.y
}

/**
 * Updates this view's scale.
 */
private fun View.applyScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}
