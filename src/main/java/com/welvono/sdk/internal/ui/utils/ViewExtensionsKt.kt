/*
 * Extension helpers for showing images and icons on views. They scale a drawable to cover the
 * window and place compound icons at the start or end while respecting right-to-left layouts. They
 * switch text between a secondary and a highlighted look when a value differs from its earlier
 * one, and mirror a drawable horizontally. setScreenSizedImage works by passing an offset into
 * setImageScaledToScreen.
 */
package com.welvono.sdk.internal.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.button.MaterialButton
import com.welvono.sdk.R
import androidx.appcompat.content.res.AppCompatResources
/**
 * Scales the image so that it covers the window area reduced by [offset] in height, keeping its aspect ratio.
 */
internal fun ImageView.setImageScaledToScreen(@DrawableRes imageRes: Int, offset: Float) {
    // If the resource can't be loaded, the view is left unchanged.
    val drawable = AppCompatResources.getDrawable(context, imageRes) ?: return
    val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var width: Float
    var height: Float
    // From API 30, the window bounds come from currentWindowMetrics. Older versions read the
    // default display's metrics. In both cases the offset is subtracted from the height only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        width = manager.currentWindowMetrics.bounds.width().toFloat()
        height = manager.currentWindowMetrics.bounds.height() - offset
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        manager.defaultDisplay.getMetrics(metrics)
        width = metrics.widthPixels.toFloat()
        height = metrics.heightPixels - offset
    }
    val drawableWidth = drawable.intrinsicWidth.toFloat()
    val drawableHeight = drawable.intrinsicHeight.toFloat()
    // An exact size match uses the drawable directly, with no bitmap copy.
    if (width == drawableWidth && height == drawableHeight) {
        setImageDrawable(drawable)
        return
    }
    // Example: a 1080x1920 target and a 100x200 drawable give a ratio of 2. Because 1920/1080 ≈
    // 1.78 is below 2, the height becomes 2160 while the width stays 1080, so the image covers the
    // target and overflows vertically. Otherwise the width grows instead.
    val aspectRatio = drawableHeight / drawableWidth
    if (height / width < aspectRatio) {
        height = width * aspectRatio
    } else {
        width = height / aspectRatio
    }
    // The drawable is rendered into a bitmap at the computed size, and any fractional pixels are
    // dropped by toInt.
    val bitmap = drawable.toBitmap(width.toInt(), height.toInt())
    setImageDrawable(BitmapDrawable(context.resources, bitmap))
}

internal fun MaterialButton.setButtonIcon(context: Context, @DrawableRes drawableRes: Int, start: Boolean = true) {
    // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots. Under
    // right-to-left, start therefore maps to the right slot and end to the left.
    val isRtl = resources.getBoolean(R.bool.is_right_to_left)
    val drawable = AppCompatResources.getDrawable(context, drawableRes)

    when {
        isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        isRtl && !start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        !isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        !isRtl && !start -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

/**
 * This is the same start/end placement as setButtonIcon, for any TextView.
 */
internal fun TextView.setTextViewIcon(context: Context, @DrawableRes drawableRes: Int, start: Boolean = true) {
    val isRtl = resources.getBoolean(R.bool.is_right_to_left)
    val drawable = AppCompatResources.getDrawable(context, drawableRes)

    when {
        isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        isRtl && !start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        !isRtl && start -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        !isRtl && !start -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

/**
 * An unchanged value shows the secondary colour in normal weight. A changed value shows the
 * primary colour in bold.
 */
internal fun TextView.setHighlightedTextStyle(context: Context, oldValue: Float, newValue: Float) {
    if (oldValue == newValue) {
        setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
        typeface = Typeface.DEFAULT
    } else {
        setTextColor(context.getColorFromAttr(R.attr.ta_primary))
        typeface = Typeface.DEFAULT_BOLD
    }
}
/**
 * List equality compares element by element, so the same values in the same order count as
 * unchanged.
 */
internal fun TextView.setHighlightedTextStyleList(context: Context, oldValue: List<Float>, newValue: List<Float>) {
    if (oldValue == newValue) {
        setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
        typeface = Typeface.DEFAULT
    } else {
        setTextColor(context.getColorFromAttr(R.attr.ta_primary))
        typeface = Typeface.DEFAULT_BOLD
    }
}

/**
 * Wraps the drawable in a LayerDrawable that flips it horizontally each time it is drawn.
 */
internal fun Drawable.mirrorDrawable(): Drawable {
    return object : LayerDrawable(arrayOf(this)) {

        val rect = Rect()
        val matrix = Matrix()

        override fun draw(canvas: Canvas) {
            matrix.apply {
                reset()
                // Scaling x by -1 about the canvas centre mirrors the drawing across the vertical
                // centre line.
                preScale(-1f, 1f, canvas.width / 2f, canvas.height / 2f)
            }
            val saveCount = canvas.save()
            canvas.concat(matrix)

            rect.apply {
                // This centres a rect of intrinsic size on the canvas. For example, a canvas 48
                // wide and an intrinsic width of 24 give left 12 and right 36.
                left = (canvas.width - intrinsicWidth) / 2
                top = (canvas.height - intrinsicHeight) / 2
                right = left + intrinsicWidth
                bottom = top + intrinsicHeight
            }

            // Bounds are reassigned only when they differ, so an unchanged size is not set again
            // on every draw.
            if (bounds != rect) {
                bounds = rect
            }
            super.draw(canvas)
            // Restoring the save point removes the flip, so later drawing on the canvas is not
            // mirrored.
            canvas.restoreToCount(saveCount)
        }
    }
}

/**
 * Covers a view of the given height with the drawable, scaled as setImageScaledToScreen does.
 */
internal fun ImageView.setScreenSizedImage(@DrawableRes drawableRes: Int, screenHeight: Int) {
    // The offset is the display height minus screenHeight. For example, a 2400 display and a
    // screenHeight of 2000 give an offset of 400, which leaves a target height of 2000 before the
    // API 30 check.
    setImageScaledToScreen(drawableRes, (resources.displayMetrics.heightPixels - screenHeight).toFloat())
}
