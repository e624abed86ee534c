/*
 * Implements a card that slides up from the bottom of its own laid-out position and can be dragged
 * down or tapped. After the first layout it is moved down by its own height and set to GONE. Touch
 * handling moves it with the finger and, on release, either clicks, hides or expands it. The
 * release handling, show() and hide() each cancel the one shared job and start a new animation in
 * the scope given by bindLifecycle, so bindLifecycle must run before the first layout. The state
 * flow reports HIDDEN or EXPANDED.
 */
package com.welvono.sdk.internal.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.awaitAnimatorEnd
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * This view emulates a BottomSheet
 */
internal class FakeBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {
    /**
     * Starts as EXPANDED until the first layout moves the sheet off screen and sets HIDDEN. After
     * that, only the hide and expand animations change it.
     */
    private val mutableState = MutableStateFlow(FakeBottomSheetViewState.EXPANDED)
    val state: StateFlow<FakeBottomSheetViewState> = mutableState.asStateFlow()

    /**
     * Set only by bindLifecycle; while null, show, hide and release animations launch nothing and
     * job becomes null.
     */
    private var scope: CoroutineScope? = null
    /**
     * The single running animation coroutine; each new animation cancels it first so two animators
     * never fight over translationY.
     */
    private var job: Job? = null

    private var touchDownX = Float.MIN_VALUE
    private var touchDownY = Float.MIN_VALUE
    /**
     * Offset from the finger's raw Y to the view's y at ACTION_DOWN, so the grabbed point stays
     * under the finger while dragging.
     */
    private var dragOffsetY = 0f
    private var bottomPadding = 0

    init {
        setBackgroundResource(R.drawable.ta_bg_dialog)
        // Registers this view as its own touch listener and, once a height is known, parks the
        // sheet below its bounds.
        hideOffscreen()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Prevent parent views from intercepting touch events
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) return true
        if (event == null) return true

        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                // Example: v.y 300 and rawY 450 give -150, so a later rawY of 500 places the sheet
                // at y 350.
                dragOffsetY = v.y - event.rawY

                true
            }
            MotionEvent.ACTION_MOVE -> {
                val y = event.rawY + dragOffsetY
                // Moves outside the range from top to bottom minus bottomPadding are ignored,
                // which keeps the sheet from rising above its laid-out position.
                if (y >= (v.top) && y <= ((v.bottom) - bottomPadding)) {
                    v.y = y
                }

                true
            }
            MotionEvent.ACTION_UP -> {
                job?.cancel()
                job = scope?.launch {
                    // Compares the screen positions from ACTION_DOWN and this ACTION_UP.
                    if (isTap(touchDownX, event.rawX, touchDownY, event.rawY)) {
                        v.callOnClick()
                    } else {
                        val viewHeight = v.bottom - v.top
                        // Example: top 200 and bottom 1000 give a middle of 600, so releasing at y
                        // 650 hides and at y 550 expands.
                        val middlePoint = v.top + (viewHeight / 2)
                        if (v.y > middlePoint) {
                            hideBottomSheet(v)
                        } else {
                            expandBottomSheet(v)
                        }
                    }
                }
                
                true
            }
            else -> false
        }
    }

    fun show() {
        job?.cancel()
        job = scope?.launch {
            expandBottomSheet(this@FakeBottomSheetView)
        }
    }

    fun hide() {
        job?.cancel()
        job = scope?.launch {
            hideBottomSheet(this@FakeBottomSheetView)
        }
    }

    fun bindLifecycle(viewLifecycleOwner: LifecycleOwner) {
        scope = viewLifecycleOwner.lifecycleScope
    }

    private suspend fun hideBottomSheet(view: View) {
        val animator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            view.translationY,
            view.height.toFloat()
        )
        // HIDDEN is published as soon as the hide starts, and again when the animator ends.
        mutableState.value = FakeBottomSheetViewState.HIDDEN
        animator.duration = ANIMATION_DURATION
        animator.interpolator = INTERPOLATOR
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only at the end; expandBottomSheet makes the view VISIBLE again when
                // its animation starts.
                visibility = GONE
                mutableState.value = FakeBottomSheetViewState.HIDDEN
            }
        })
        animator.start()
        animator.awaitAnimatorEnd()
    }

    private suspend fun expandBottomSheet(view: View) {
        val animator = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            view.translationY,
            0f
        )
        // The duration scales with the distance left to travel, so a sheet dragged halfway back
        // takes half of EXPAND_DURATION.
        animator.duration = computeSlideDuration(view, EXPAND_DURATION, false)
        animator.interpolator = INTERPOLATOR
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Needed because a hidden sheet is GONE and would animate unseen.
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // EXPANDED is published only after the sheet reaches translation 0.
                mutableState.value = FakeBottomSheetViewState.EXPANDED
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        animator.awaitAnimatorEnd()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun hideOffscreen() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Throws IllegalStateException if bindLifecycle has not been called by the time the
            // view is laid out.
            check(scope != null) { "View must be initialized in fragment ($this)" }
            translationY = height.toFloat()
            visibility = GONE
        } else {
            // Cannot get height yet, wait until layout process is complete
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first callback, so later layouts do not hide the sheet again.
                    v.removeOnLayoutChangeListener(this)
                    check(scope != null) { "View must be initialized in fragment (${this@FakeBottomSheetView})" }
                    translationY = height.toFloat()
                    visibility = GONE
                    // Only this branch sets HIDDEN, turning the initial EXPANDED into the resting
                    // state.
                    mutableState.value = FakeBottomSheetViewState.HIDDEN
                }
            })
        }

        setOnTouchListener(this)
    }

    /**
     * Based on distance to cover and desired "velocity",
     * return the duration required to reach destination.
     */
    private fun computeSlideDuration(
        view: View,
        defaultDuration: Long,
        slideDown: Boolean = true
    ): Long {
        val height = view.bottom - view.top

        val dist = if (slideDown) {
            // Since y is top plus translationY, dist equals the translation still to undo when
            // sliding up.
            view.bottom - view.y
        } else {
            view.y - view.top
        }

        return if (dist > 0) {
            // Example: height 800 and dist 400 give ratio 0.5, so 500 ms becomes 250 ms; a dist of
            // 0 or less gives 0.
            val ratio = dist / height
            (defaultDuration * ratio).toLong()
        } else {
            0
        }
    }

    /**
     * Return whether or not event is actually a tap
     */
    private fun isTap(sx: Float, ex: Float, sy: Float, ey: Float): Boolean {
        // Measured in raw screen pixels on each axis; down at (100, 100) and up at (104, 103)
        // count as a tap, up at (106, 100) does not.
        val allowedDeviation = 5

        val dx = abs(sx - ex)
        val dy = abs(sy - ey)

        return dx <= allowedDeviation && dy <= allowedDeviation
    }

    companion object {
        private val INTERPOLATOR = FastOutSlowInInterpolator()
        /**
         * Fixed duration of the hide animation, unlike the scaled expand duration.
         */
        const val ANIMATION_DURATION = 300L
        private const val EXPAND_DURATION = 500L
    }
}
