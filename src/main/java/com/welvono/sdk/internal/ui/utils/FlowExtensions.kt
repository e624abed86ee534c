/*
 * Ties Flow collection to an Android lifecycle so that screens collect only while started.
 * observeInLifecycle is the single real path. flowWithLifecycle, with its default minimum state
 * STARTED, collects while the owner is at least started and cancels on stop. launchIn runs this in
 * lifecycleScope, which ends at destroy. The collect and observe functions below are all aliases
 * for it. createObserver and createNoopObserver instead build a FlowObserver that restarts
 * collection on each start.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observes the [Flow] within the [LifecycleOwner]'s Lifecycle.
 *
 * By default if [LifecycleOwner]'s Lifecycle is destroyed, the flow collection will be cancelled
 * to avoid leaks.
 *
 * [block] will be invoked as the flow emits new items.
 */
fun <T> Flow<T>.observeInLifecycle(
    lifecycleOwner: LifecycleOwner,
    block: suspend (T) -> Unit,
) {
    // Order matters: flowWithLifecycle must wrap the upstream before onEach so that block does not
    // run while stopped. Each start collects the upstream again.
    flowWithLifecycle(lifecycleOwner.lifecycle)
        .onEach(block)
        .launchIn(lifecycleOwner.lifecycleScope)
}

fun <T> Flow<T>.createObserver(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit): FlowObserver<T> =
    FlowObserver(lifecycleOwner = lifecycleOwner, flow = this, collector = collector)

/**
 * The collector ignores every value, but collection still runs while started, so upstream work and
 * side effects still happen.
 */
inline fun <reified T> Flow<T>.createNoopObserver(lifecycleOwner: LifecycleOwner): FlowObserver<T> =
    FlowObserver(lifecycleOwner = lifecycleOwner, flow = this, collector = {})

/*
 * The names the screens use for the same collection; each is observeInLifecycle.
 */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.collectOnStarted(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.collectOnLifecycle(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.collectIn(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.collectWith(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.observe(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.observeIn(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)

fun <T> Flow<T>.observeWithLifecycle(owner: LifecycleOwner, block: suspend (T) -> Unit) = observeInLifecycle(owner, block)
