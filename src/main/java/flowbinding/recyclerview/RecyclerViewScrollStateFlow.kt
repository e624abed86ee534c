/*
 * Turns RecyclerView scroll-state callbacks into a conflated Flow of state ints. Each collection
 * registers its own listener, and that listener is removed when the collection is cancelled.
 */
package flowbinding.recyclerview

import androidx.annotation.CheckResult
import androidx.recyclerview.widget.RecyclerView
import reactivecircus.flowbinding.common.checkMainThread
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Create a 'Flow' of recyclerView scroll state.
 */
@CheckResult
internal fun RecyclerView.scrollStateChanges(
    ): Flow<Int> = callbackFlow {
    checkMainThread()

    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // trySend never suspends; conflate keeps only the latest state the collector has not
            // yet read.
            trySend(newState)
        }
    }

    addOnScrollListener(listener)

    // Keeps the flow open until the collector cancels, then unregisters the listener.
    awaitClose { removeOnScrollListener(listener) }
}.conflate()
