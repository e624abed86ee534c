/*
 * Watches the shared external image collection and calls a listener when it changes, as happens
 * when a screenshot is saved. startScreenshotDetection launches a main-thread coroutine that
 * collects the flow from createContentObserverFlow, where a ContentObserver pushes each changed
 * URI into the flow. Debounced values reach the listener only while the activity is still
 * reachable. stopScreenshotDetection cancels that coroutine, which closes the flow and unregisters
 * the observer.
 */
package com.welvono.sdk.flights.ui.utils

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ScreenshotDetector {

    /**
     * Held weakly so the detector does not keep the activity alive; once it is collected, changes
     * are no longer forwarded.
     */
    private val activityReference: WeakReference<Activity>
    private val listener: ScreenCaptureListener
    /**
     * Set by startScreenshotDetection and null until then, so calling stop before start does
     * nothing.
     */
    private var job: Job? = null

    constructor(activity: Activity, onScreenCaptured: () -> Unit) : this(
        activityReference = WeakReference(activity),
        listener = object : ScreenCaptureListener {
            override fun onCaptured() {
                onScreenCaptured()
            }
        }
    )

    constructor(activityReference: WeakReference<Activity>, listener: ScreenCaptureListener) {
        this.activityReference = activityReference
        this.listener = listener
    }

    fun startScreenshotDetection() {
        job = CoroutineScope(Dispatchers.Main).launch {
            // Bursts of media store changes are collapsed into a single notification
            createContentObserverFlow().debounce(500)
                .onEach {
                    activityReference.get()?.let {
                        onScreenshotDetected()
                    }
                }.collect()
        }
    }

    fun stopScreenshotDetection() {
        job?.cancel()
    }

    fun createContentObserverFlow(): Flow<Uri> {
        return callbackFlow {
            // Binds the observer's onChange callbacks to the main thread.
            val handler = Handler(Looper.getMainLooper())
            val observer =
                ScreenshotObserver(producer = this, handler = handler)
            // If the activity is already gone, nothing is registered, and the flow stays open
            // without emitting until it is cancelled.
            val contentResolver = activityReference.get()?.applicationContext?.contentResolver
            contentResolver?.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    observer
                )
            awaitClose {
                contentResolver?.unregisterContentObserver(observer)
            }
        }
    }

    private fun onScreenshotDetected() {
        notifyListener()
    }

    private fun notifyListener() {
        listener.onCaptured()
    }

    interface ScreenCaptureListener {
        fun onCaptured()
    }

    private class ScreenshotObserver(
        private val producer: ProducerScope<Uri>,
        handler: Handler
    ) :
        ContentObserver(handler) {

        override fun onChange(
            selfChange: Boolean,
            uri: Uri?
        ) {
            if (uri != null) {
                // trySend does not suspend and its result is ignored, so a value the channel does
                // not accept is dropped.
                producer.trySend(uri)
            }
        }
    }
}
