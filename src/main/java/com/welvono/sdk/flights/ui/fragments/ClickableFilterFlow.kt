/*
 * Wraps an Int flow so that each upstream value passes through ClickableFilterCollector, which
 * drops it while departureVisible is true.
 */
package com.welvono.sdk.flights.ui.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickableFilterFlow(
    private val upstream: Flow<Int>,
    private val fragment: PriceChartDialogFragment
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ClickableFilterCollector(collector, fragment))
    }
}
