/*
 * Displays an image loaded with Coil that the user can pinch to zoom and drag with one finger,
 * then settles it back toward the view's edges. Touches on the touch view go to both a
 * ScaleGestureDetector and TouchHandler, and both act on the same image container. When a drag
 * lifts or a pinch ends, animateBackToBounds asks imageTranslation for a correction measured in
 * screen coordinates and animates the container by that amount.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import com.welvono.sdk.R
import app.ui.binding.ImageTouchBinding as TaViewScalablePhotoBinding

internal class ScalablePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleRes) {

    private val binding by viewBinding(TaViewScalablePhotoBinding::bind)

    /**
     * This handler does the one-finger panning. Both it and the detector are created on the first
     * touch.
     */
    private val translationHandler by lazy { TouchHandler(this) }

    private val scaleGestureDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(context, ScaleListener())
    }

    init {
        View.inflate(context, R.layout.ta_view_scalable_photo, this)
        // Gestures come from the touch view, but every transform is applied to imageContainer.
        binding.touchView.setOnTouchListener(::handleTouch)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every event, so an enclosing scrolling parent cannot take over a drag or a pinch
        // partway through.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun loadImage(
        data: Any?,
        imageLoader: ImageLoader = Coil.imageLoader(context),
        builder: ImageRequest.Builder.() -> Unit = { },
    ): Disposable {
        // The caller's builder is applied last, so it can override the target size or scale set
        // above. The returned Disposable can cancel the request.
        return imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(data)
                .target(binding.imageView)
                .size(coil.size.Size.ORIGINAL)
                .scale(Scale.FIT)
                .apply(builder)
                .build()
        )
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        translationHandler.onTouch(v, event)
        // Returns true whatever the handler reports, so the touch view keeps receiving the rest of
        // the gesture.
        return true
    }

    /**
     * Takes into account image scaling and translation
     */
    private fun imageTranslation(): PointF {
        // Compares the scaled image's screen edges with this view's screen bounds. For example,
        // with the view at x 0 to 1000 and the image 1500 wide starting at x 200, leftDiff is 200
        // and rightDiff is -700, so xTrans is -200 and the left edge is pulled back to 0.
        val originRect = originViewRect()
        val newImageLocation = IntArray(2)
        binding.imageView.getLocationOnScreen(newImageLocation)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        val leftDiff = newImageLocation[0].toFloat() - originRect.left
        val rightDiff = originRect.right - (newImageLocation[0] + binding.imageView.width * binding.imageContainer.scaleX)
        val topDiff = newImageLocation[1].toFloat() - originRect.top
        val bottomDiff = originRect.bottom - (newImageLocation[1] + binding.imageView.height * binding.imageContainer.scaleY)

        // When the image is at least as wide as the view, a gap on one side is closed by aligning
        // that edge. When it is narrower, an edge that pokes out is brought back inside. For
        // example, an image 500 wide at x -100 gets a shift of +100. In every other case there is
        // no horizontal correction.
        val xTrans = when {
            leftDiff > 0 && rightDiff < 0 && scaledImageWidth() >= viewWidth -> -leftDiff
            rightDiff > 0 && leftDiff < 0 && scaledImageWidth() >= viewWidth -> rightDiff
            leftDiff < 0 && rightDiff > 0 && scaledImageWidth() < viewWidth -> -leftDiff
            rightDiff < 0 && leftDiff > 0 && scaledImageWidth() < viewWidth -> rightDiff
            else -> 0f
        }
        // Applies the same four cases vertically, using the top and bottom edges.
        val yTrans = when {
            topDiff > 0 && bottomDiff < 0 && scaledImageHeight() >= viewHeight -> -topDiff
            bottomDiff > 0 && topDiff < 0 && scaledImageHeight() >= viewHeight -> bottomDiff
            topDiff < 0 && bottomDiff > 0 && scaledImageHeight() < viewHeight -> -topDiff
            bottomDiff < 0 && topDiff > 0 && scaledImageHeight() < viewHeight -> bottomDiff
            else -> 0f
        }

        return PointF(xTrans, yTrans)
    }

    private fun originViewRect(): Rect {
        val currentViewLocation = IntArray(2)
        getLocationOnScreen(currentViewLocation)
        return Rect(
            currentViewLocation[0],
            currentViewLocation[1],
            currentViewLocation[0] + width,
            currentViewLocation[1] + height
        )
    }

    private fun scaledImageHeight(): Float = binding.imageView.height * binding.imageContainer.scaleY

    private fun scaledImageWidth(): Float = binding.imageView.width * binding.imageContainer.scaleX

    private fun animateBackToBounds() {
        val newTrans = imageTranslation()
        // Skips the animation when nothing is out of place. The amounts are relative, added to the
        // current translation.
        if (newTrans != PointF(0f, 0f)) {
            binding.imageContainer.animator
                .translationXBy(newTrans.x)
                .translationYBy(newTrans.y)
                .setDuration(ANIMATION_DURATION_MS)
                .start()
        }
    }

    /**
     * Tracks the last pointer position so that each move adds only the change since the previous
     * event.
     */
    private class TouchHandler(private val view: ScalablePhotoView) : OnTouchListener {

        private var lastX: Float = 0f
        private var lastY: Float = 0f
        private var dragging = false

        private fun resetTouchState() {
            lastX = 0f
            lastY = 0f
            dragging = false
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            event ?: return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    when {
                        // While two fingers are down it only records the position and leaves the
                        // pinch to the scale detector, so the image doesn't pan during zoom.
                        event.pointerCount > 1 -> {
                            lastX = event.x
                            lastY = event.y
                            return false
                        }
                        else -> {
                            dragging = true
                            with(view.binding.imageContainer) {
                                translationX += event.x - lastX
                                translationY += event.y - lastY
                            }
                            lastX = event.x
                            lastY = event.y
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A touch that never moved is reported as not handled and triggers no
                    // snap-back.
                    if (!dragging) return false
                    resetTouchState()
                    view.animateBackToBounds()
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // When the first pointer lifts, the next move comes from the remaining finger.
                    // Taking its position now stops the image from jumping by the distance between
                    // the fingers.
                    if (event.actionIndex == 0) {
                        try {
                            lastX = event.getX(1)
                            lastY = event.getY(1)
                        } catch (e: Exception) {
                            // the remaining pointer may already be gone
                        }
                    }
                }
            }
            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Accumulated scale across pinches, starting at 1.
         */
        var scale = 1f

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamped to 0.5..5. For example, a scale of 4 with a factor of 1.5 becomes 5, not 6.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            binding.imageContainer.setScale(scale)
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            val imageContainer = binding.imageContainer
            // Works out the container's local point under the pinch focus, undoing the current
            // translation and the offset that the existing pivot and scale cause.
            val newPivot = PointF(
                (detector.focusX - imageContainer.translationX + imageContainer.pivotX * (scale - 1)) / scale,
                (detector.focusY - imageContainer.translationY + imageContainer.pivotY * (scale - 1)) / scale
            )
            // Moving the pivot at a scale other than 1 shifts the drawn image by (old pivot − new
            // pivot) × (scale − 1). Subtracting that amount here keeps the image still when the
            // pivot is set.
            imageContainer.translationX -= (imageContainer.pivotX - newPivot.x) * (scale - 1)
            imageContainer.translationY -= (imageContainer.pivotY - newPivot.y) * (scale - 1)
            imageContainer.setPivot(newPivot)

            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // A pinch can leave the image smaller than the view or off to one side, so it is
            // settled back the same way as after a drag.
            animateBackToBounds()
        }
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 5f
        private const val ANIMATION_DURATION_MS = 300L
    }
}
