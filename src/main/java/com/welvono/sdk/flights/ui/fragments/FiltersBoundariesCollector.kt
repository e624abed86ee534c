/*
 * Collects lists of slider values in a suspending callback. On each one it restyles the departure
 * time text, sets its label and then asks the view model to update its reset flag.
 */
package com.welvono.sdk.flights.ui.fragments

import app.ui.binding.FilterSheetBinding
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.internal.ui.utils.setHighlightedTextStyleList

// Refreshes the departure time label from the slider and reports whether the filters can be reset.
internal class FiltersBoundariesCollector(private val binding: FilterSheetBinding, private val fragment: FiltersFragment) : suspend (List<Float>) -> Unit {
    override suspend fun invoke(values: List<Float>) {
        // Reads the slider's live values rather than the emitted list, which this method never
        // uses.
        val valuesSnapshot = binding.departDepartureTimeSlider.values
        binding.departDepartureTime.setHighlightedTextStyleList(
            fragment.requireContext(),
            listOf(
                binding.departDepartureTimeSlider.valueFrom,
                binding.departDepartureTimeSlider.valueTo
            ),
            valuesSnapshot
        )
        binding.departDepartureTime.text = fragment.formatTimeRange(valuesSnapshot)
        // trySend never suspends, so this line returns at once whatever state the channel is in.
        fragment.viewModel.intentions.trySend(FiltersViewModel.Wish.SetCanReset(fragment.hasPendingChanges()))
    }
}
