/*
 * Wraps an Int flow so that collecting it yields only the zero values, through
 * ZeroValueFilterCollector.
 */
package com.welvono.sdk.flights.ui.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZeroValueFilterFlow(
    private val upstream: Flow<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ZeroValueFilterCollector(collector))
    }
}
