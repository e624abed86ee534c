/*
 * Holds the flight-results filter screen state and turns each Wish into a new State in reduce,
 * sending one-shot SideEffects on sideEffectChannel for filter changes and resets. The selection
 * wishes only update the working lists in State and mark canReset. ChangeFilter then folds those
 * lists, together with the slider and toggle values it carries, into a SavedFilter stored in
 * State. ApplySavedFilter loads a SavedFilter and its filter sources back into those lists.
 * Because ChangeFilter reads the lists from the current state, a selection reaches the built
 * filter only if its wish was reduced before ChangeFilter.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class FilterViewModel :
    BaseViewModel<FilterViewModel.Wish, FilterViewModel.State, FilterViewModel.SideEffect>() {

    /**
     * The filter sources are written only by ApplySavedFilter, and resetState leaves them as they
     * are. The selection lists are kept apart from filter and copied into it only by ChangeFilter,
     * so after a selection wish and before the next ChangeFilter the two can disagree.
     */
    data class State(
        // Filter sources
        val filterBoundaries: FilterBoundariesDTO? = null,
        val destinationCities: List<CitiesDTO>? = null,
        val ticketsInfo: TicketsInfo? = null,
        val initialPricePerPerson: Int? = null,

        // Filters state
        val selectedSort: SearchResultsSorting = SearchResultsSorting.BEST,

        val transferAirports: List<String> = emptyList(),
        val toAirportsDeparture: List<String> = emptyList(),
        val toAirportsArrival: List<String> = emptyList(),
        val backAirportsDeparture: List<String> = emptyList(),
        val backAirportsArrival: List<String> = emptyList(),

        val selectedAgents: List<String> = emptyList(),
        val selectedAirlines: List<String> = emptyList(),
        val selectedAlliances: List<String> = emptyList(),

        val filter: SavedFilter = SavedFilter(),

        // Output triggers
        val canReset: Boolean = false,
        val subFragmentOpen: Boolean = false
    )

    sealed class Wish {
        class SelectSort(val selectedSort: SearchResultsSorting) : Wish()
        class SelectAirports(
            val selectedToAirportsDeparture: List<String>,
            val selectedToAirportsArrival: List<String>,
            val selectedBackAirportsDeparture: List<String>,
            val selectedBackAirportsArrival: List<String>,
        ) : Wish()
        class SelectTransferAirports(val selectedAirports: List<String>) : Wish()
        class SelectAgents(val selectedAgents: List<String>) : Wish()
        class SelectAirlines(val selectedAirlines: List<String>) : Wish()
        class SelectAlliances(val selectedAlliances: List<String>) : Wish()
        class SetCanReset(val canReset: Boolean) : Wish()
        class SetSubFragmentOpen(val subFragmentOpen: Boolean) : Wish()
        /**
         * ticketsInfo is non-null here even though the matching State field is nullable, so
         * applying a saved filter always sets it.
         */
        class ApplySavedFilter(
            val filter: SavedFilter,
            val filterBoundaries: FilterBoundariesDTO?,
            val destinationCities: List<CitiesDTO>?,
            val ticketsInfo: TicketsInfo,
            val initialPricePerPerson: Int?,
        ) : Wish()
        /**
         * A null number or list means the value is not set, and buildFilter copies it into the
         * filter as null. The three Booleans are turned into null when false.
         */
        class ChangeFilter(
            val transferCount: Int?,
            val transferDuration: Float?,
            val toDeparture: List<Float>?,
            val toArrival: List<Float>?,
            val toFlightDuration: Float?,
            val backDeparture: List<Float>?,
            val backArrival: List<Float>?,
            val backFlightDuration: Float?,
            val transfersWithoutAirportChange: Boolean,
            val withoutNightTransfers: Boolean,
            val baggage: Boolean,
            val minPrice: Double?,
            val savedFilter: SavedFilter
        ) : Wish()
        object ResetFilters : Wish()
    }

    /**
     * Each side effect is sent with trySend from inside reduce, which does not suspend.
     */
    sealed interface SideEffect {
        class FilterChanged(val filter: SavedFilter): SideEffect
        object ResetDone: SideEffect
        object NoChange: SideEffect
    }

    override val _state = MutableStateFlow(State())

    /**
     * Each branch copies the single snapshot taken in current, so every State field a branch does
     * not name keeps its value.
     */
    override fun reduce(wish: Wish): State {
        val current = state.value

        return when (wish) {
            is Wish.SelectSort -> {
                // The selection branches set canReset to true even when the choice equals the
                // default; for example, picking BEST again still offers reset.
                current.copy(
                    selectedSort = wish.selectedSort,
                    canReset = true
                )
            }

            is Wish.SelectAirports -> {
                current.copy(
                    toAirportsDeparture = wish.selectedToAirportsDeparture,
                    toAirportsArrival = wish.selectedToAirportsArrival,
                    backAirportsDeparture = wish.selectedBackAirportsDeparture,
                    backAirportsArrival = wish.selectedBackAirportsArrival,
                    canReset = true
                )
            }

            is Wish.SelectTransferAirports -> {
                current.copy(
                    transferAirports = wish.selectedAirports,
                    canReset = true
                )
            }

            is Wish.SelectAgents -> {
                current.copy(
                    selectedAgents = wish.selectedAgents,
                    canReset = true
                )
            }

            is Wish.SelectAirlines -> {
                current.copy(
                    selectedAirlines = wish.selectedAirlines,
                    canReset = true
                )
            }

            is Wish.SelectAlliances -> {
                current.copy(
                    selectedAlliances = wish.selectedAlliances,
                    canReset = true
                )
            }

            is Wish.ApplySavedFilter -> {
                applySavedFilter(current, wish)
            }

            is Wish.SetCanReset -> {
                // Sets the flag directly, without checking whether the filter really differs from
                // the defaults.
                current.copy(
                    canReset = wish.canReset,
                )
            }

            is Wish.SetSubFragmentOpen -> {
                current.copy(
                    subFragmentOpen = wish.subFragmentOpen,
                )
            }

            is Wish.ChangeFilter -> {
                // The new filter is the previous current.filter with the present selections and
                // the wish's values laid over it.
                val filter = buildFilter(current, wish)

                // The comparison is made against the caller-supplied savedFilter, not
                // current.filter. Moving a slider away and back therefore yields an equal filter
                // and NoChange.
                if (filter != wish.savedFilter) {
                    sideEffectChannel.trySend(SideEffect.FilterChanged(filter))
                } else {
                    sideEffectChannel.trySend(SideEffect.NoChange)
                }

                // The built filter is stored even when NoChange is sent, and canReset is left
                // untouched in both cases.
                current.copy(
                    filter = filter
                )
            }

            is Wish.ResetFilters -> {
                sideEffectChannel.trySend(SideEffect.ResetDone)
                // The filter sources and subFragmentOpen survive the reset.
                resetState(current)
            }
        }
    }

    /**
     * Restores the same defaults State() uses for the sort, every selection list and filter, and
     * clears canReset.
     */
    private fun resetState(state: State): State {
        return state.copy(
            selectedSort = SearchResultsSorting.BEST,
            transferAirports = emptyList(),

            toAirportsDeparture = emptyList(),
            toAirportsArrival = emptyList(),
            backAirportsDeparture = emptyList(),
            backAirportsArrival = emptyList(),
            selectedAgents = emptyList(),
            selectedAirlines = emptyList(),
            selectedAlliances = emptyList(),
            filter = SavedFilter(),
            canReset = false
        )
    }

    /**
     * The sources are replaced wholesale, so a null filterBoundaries or destinationCities in the
     * wish clears the previous value. The selections are copied one-to-one from the saved filter,
     * and subFragmentOpen is kept.
     */
    private fun applySavedFilter(de: State, wish: Wish.ApplySavedFilter): State {
        val saved = wish.filter
        return de.copy(
            filterBoundaries = wish.filterBoundaries,
            destinationCities = wish.destinationCities,
            ticketsInfo = wish.ticketsInfo,
            initialPricePerPerson = wish.initialPricePerPerson,
            selectedSort = saved.selectedSort,

            transferAirports = saved.transferAirports,

            toAirportsDeparture = saved.toAirportsDeparture,
            toAirportsArrival = saved.toAirportsArrival,
            backAirportsDeparture = saved.backAirportsDeparture,
            backAirportsArrival = saved.backAirportsArrival,

            selectedAgents = saved.selectedAgents,
            selectedAirlines = saved.selectedAirlines,
            selectedAlliances = saved.selectedAlliances,
            filter = saved,
            // Reset is only offered when the saved filter differs from the defaults.
            canReset = saved != SavedFilter()
        )
    }

    /**
     * Because it starts from de.filter.copy, any SavedFilter fields not named here carry over from
     * the last built or applied filter. The sort and lists come from state, and the time,
     * duration, count and price values come from the wish. takeIf { it } maps true to true and
     * false to null. For example, baggage = true gives FULL_BAGGAGE, while false gives null, so an
     * unset option matches the default SavedFilter.
     */
    private fun buildFilter(de: State, wish: Wish.ChangeFilter): SavedFilter {
        return de.filter.copy(
            selectedSort = de.selectedSort,
            selectedAgents = de.selectedAgents,
            selectedAirlines = de.selectedAirlines,
            selectedAlliances = de.selectedAlliances,

            transfersWithoutAirportChange = wish.transfersWithoutAirportChange.takeIf { it },
            withoutNightTransfers = wish.withoutNightTransfers.takeIf { it },
            baggage = if (wish.baggage) BaggageOptions.FULL_BAGGAGE else null,
            transferCount = wish.transferCount,
            transferDuration = wish.transferDuration,
            transferAirports = de.transferAirports,
            toAirportsDeparture = de.toAirportsDeparture,
            toAirportsArrival = de.toAirportsArrival,
            toDeparture = wish.toDeparture,
            toArrival = wish.toArrival,
            toFlightDuration = wish.toFlightDuration,
            backAirportsDeparture = de.backAirportsDeparture,
            backAirportsArrival = de.backAirportsArrival,
            backDeparture = wish.backDeparture,
            backArrival = wish.backArrival,
            backFlightDuration = wish.backFlightDuration,
            minPrice = wish.minPrice
        )
    }
}
