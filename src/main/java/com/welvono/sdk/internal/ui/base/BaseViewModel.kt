/*
 * Holds screen state in one direction. Wishes are queued on an unlimited channel and reduced one
 * at a time into new states published through a StateFlow. One-off side effects travel separately
 * through a buffered channel read as a flow. Subclasses supply reduce and the initial _state, and
 * init starts the loop in viewModelScope.
 */
package com.welvono.sdk.internal.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base ViewModel
 */
abstract class BaseViewModel<Wish, State, SideEffect>: ViewModel() {

    protected abstract fun reduce(wish: Wish): State

    protected abstract val _state: MutableStateFlow<State>
    val state: StateFlow<State> get() = _state

    protected val sideEffectChannel = Channel<SideEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to only one collector, even when several are collecting.
     */
    val sideEffectFlow = sideEffectChannel.receiveAsFlow()

    /**
     * Unlimited capacity means trySend is never refused for lack of space while the channel is
     * open.
     */
    val intentions = Channel<Wish>(Channel.UNLIMITED)

    /**
     * trySend does not suspend, so an effect sent while the buffer is full is dropped.
     */
    internal fun <SideEffect> BaseViewModel<*, *, SideEffect>.sendEffect(effect: SideEffect) {
        sideEffectChannel.trySend(effect)
    }

    init {
        // consumeAsFlow can be collected only once, and reduce runs in order for each wish.
        intentions
            .consumeAsFlow()
            .map(::reduce)
            .onEach { _state.value = it }
            .launchIn(viewModelScope)
    }
}
