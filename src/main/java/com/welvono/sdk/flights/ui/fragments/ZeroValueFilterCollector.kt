/*
 * Passes only values equal to zero downstream; every other Int is dropped silently.
 */
package com.welvono.sdk.flights.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class ZeroValueFilterCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            downstream.emit(value)
        }
    }
}
