/*
 * Collects a Flow between each ON_START and ON_STOP of a lifecycle. It launches in lifecycleScope
 * and cancels on stop, so a cold flow is collected anew after every restart.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowObserver<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    private val collector: suspend (value: T) -> Unit
) {

    /**
     * Holds the running collection; null while stopped.
     */
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    job = source.lifecycleScope.launch { flow.collect { collector(it) } }
                }

                Lifecycle.Event.ON_STOP -> {
                    job?.cancel()
                    // Cleared after cancel so that the next ON_START begins with no stale job.
                    job = null
                }

                else -> {
                    /* no-op */
                }
            }
        })
    }
}
