/*
 * Forwards each Int downstream only while the fragment's departureVisible value is false;
 * otherwise the value is dropped.
 */
package com.welvono.sdk.flights.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class ClickableFilterCollector(
    private val downstream: FlowCollector<Int>,
    private val fragment: PriceChartDialogFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (!fragment.departureVisible.value) {
            downstream.emit(value)
        }
    }
}
