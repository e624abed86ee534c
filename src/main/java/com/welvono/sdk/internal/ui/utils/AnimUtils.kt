/*
 * Bridges Android animator callbacks to coroutines. Each await function suspends until its
 * listener sees the animation end, then resumes the caller, or cancels it if the animation was
 * cancelled first. Android reports onAnimationCancel before onAnimationEnd, so each listener keeps
 * a flag to tell the two endings apart. Cancelling a coroutine suspended on an Animator also
 * cancels that animation.
 */
package com.welvono.sdk.internal.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the animators one after another in list order, so it returns only after every one has
 * ended; a cancelled animator cancels the caller.
 */
suspend fun List<Animator>.awaitEnd() {
    for (i in indices) {
        this[i].awaitAnimatorEnd()
    }
}

/**
 * Starts each animator in index order; pair with awaitEnd to wait for the whole group.
 */
fun List<Animator>.startAll() {
    for (i in indices) {
        this[i].start()
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
@SuppressLint("Recycle")
suspend fun Animator.awaitAnimatorEnd() {
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation {
            this@awaitAnimatorEnd.cancel()
        }
        addListener(AwaitEndListener(continuation))
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ViewPropertyAnimator.awaitViewEnd() {
    suspendCancellableCoroutine<Unit> { continuation ->
        this.setListener(
            AwaitViewEndListener(continuation)
        )
    }
}

private class AwaitEndListener(
    private val continuation: CancellableContinuation<Unit>
) : AnimatorListenerAdapter() {

    /**
     * Stays true unless onAnimationCancel ran before onAnimationEnd.
     */
    private var resumeNormally = true

    override fun onAnimationCancel(animation: Animator) {
        resumeNormally = false
    }

    @ExperimentalCoroutinesApi
    override fun onAnimationEnd(animation: Animator) {
        // Removed first so a later run of the same animator cannot reach this already-used
        // continuation.
        animation.removeListener(this)
        if (continuation.isActive) {
            if (resumeNormally) {
                // The handler removes the listener again if the coroutine is cancelled before the
                // resume is delivered.
                continuation.resume(Unit, RemoveListenerOnCancel(animation))
            } else
                continuation.cancel()
        }
    }

    private inner class RemoveListenerOnCancel(
        private val animator: Animator
    ) : Function1<Throwable, Unit> {

        override fun invoke(cause: Throwable) {
            animator.removeListener(this@AwaitEndListener)
        }

    }
}

private class AwaitViewEndListener(
    private val continuation: CancellableContinuation<Unit>
) : AnimatorListenerAdapter() {

    private var resumeNormally = true

    override fun onAnimationCancel(animation: Animator) {
        resumeNormally = false
    }

    @ExperimentalCoroutinesApi
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        if (continuation.isActive) {
            if (resumeNormally) {
                continuation.resume(Unit, RemoveViewListenerOnCancel(animation))
            } else
                continuation.cancel()
        }
    }

    private inner class RemoveViewListenerOnCancel(
        private val animator: Animator
    ) : Function1<Throwable, Unit> {

        override fun invoke(cause: Throwable) {
            animator.removeListener(this@AwaitViewEndListener)
        }

    }
}
