/*
 * Keeps the state of the hotel agency filter screen: the known agency gates, the selected ids and
 * names, and the list rows shown. Each wish goes through reduce, which returns a new State copy.
 * Wishes that change gates or the selection also rebuild the rows in sendGateItems. sendGateItems
 * hands the rows back as a ShowItemsWish, so they land in state.items. SelectFilter leaves state
 * alone and emits an ApplyFilterEffect with the current selection, rows and names.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import app.listitems.SpacerItem
import app.ticket.items.FilterSelectAllItem
import sdk.hotels.search.AgencyGate
import com.welvono.sdk.hotels.ui.items.HotelFilterItem as FilterHotelAgencyItem
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts from an empty State, and every field changes only through reduce.
 */
internal class AgencyFilterViewModel : BaseViewModel<AgencyFilterViewModel.FilterWish, AgencyFilterViewModel.State, AgencyFilterViewModel.FilterSideEffect>() {

    override val _state: MutableStateFlow<State>

    init {
        _state = MutableStateFlow(State())
    }

    override fun reduce(wish: FilterWish): State {
        var state = state.value

        when (wish) {
            is FilterWish.FilterGatesLoaded -> {
                // Names are appended to the names state already holds. Only ids that are keys in
                // wish.gates add a name, so selected ids [3, 9] with gates {3: A} add just A.
                val tempNames = state.selectedAgenciesNames.toMutableList()
                for (id in wish.selectedAgencies) {
                    val gate = wish.gates[id]
                    if (gate != null) {
                        tempNames.add(gate.name)
                    }
                }

                // The rows are built from the incoming gates and selection rather than from state,
                // because these values are stored only in the copy below.
                sendGateItems(wish.gates, wish.selectedAgencies, wish.selectedAll)

                state = state.copy(
                    gates = wish.gates,
                    selectedAgencies = wish.selectedAgencies,
                    selectedAgenciesNames = tempNames
                )
            }

            is FilterWish.ShowItemsWish -> {
                state = state.copy(items = wish.items)
            }

            is FilterWish.AddGateToFilter -> {
                val selectedAgencies = state.selectedAgencies.toMutableList()
                val selectedNames = state.selectedAgenciesNames.toMutableList()
                // Every gate whose name equals the title is selected, not only wish.gate, because
                // sendGateItems shows one row per name. Ticking A selects both gates named A.
                for (gate in state.gates) {
                    if (gate.value.name == wish.title) {
                        selectedAgencies.add(gate.key)
                        selectedNames.add(wish.title)
                    }
                }
                // Compares sizes only. With three gates and three selected ids this is true, and
                // the select-all row is drawn checked.
                val selectedAll = state.gates.size == selectedAgencies.size

                sendGateItems(state.gates, selectedAgencies, selectedAll)

                state = state.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedNames
                )
            }

            is FilterWish.RemoveGateFromFilter -> {
                val selectedAgencies = state.selectedAgencies.toMutableList()
                val selectedNames = state.selectedAgenciesNames.toMutableList()

                for (gate in state.gates) {
                    if (gate.value.name == wish.title) {
                        // On a MutableList<Int> this removes the id as a value, not the element at
                        // that index.
                        selectedAgencies.remove(gate.key)
                        selectedNames.remove(wish.title)
                    }
                }

                // Same size test as when adding, so removing any gate from a full selection
                // unchecks the select-all row.
                val selectedAll = state.gates.size == selectedAgencies.size

                sendGateItems(state.gates, selectedAgencies, selectedAll)

                state = state.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedNames
                )
            }

            is FilterWish.AddAllToFilter -> {
                // Takes every gate key in map iteration order, and the names come in that same
                // order.
                val selectedAgencies = state.gates.keys.toList()
                val selectedNames = state.gates.values.map { it.name }

                sendGateItems(state.gates, selectedAgencies, true)

                state = state.copy(
                    selectedAgencies = selectedAgencies,
                    selectedAgenciesNames = selectedNames,
                    selectedAll = true
                )
            }

            is FilterWish.ClearFilter -> {
                // Redraws every row unchecked, with the select-all row off.
                sendGateItems(state.gates, emptyList(), false)

                state = state.copy(
                    selectedAgencies = emptyList(),
                    selectedAgenciesNames = emptyList(),
                    selectedAll = false
                )
            }

            is FilterWish.SelectFilter -> {
                // Only reports the current selection, so the state returned is the unchanged one.
                sendEffect(
                    FilterSideEffect.ApplyFilterEffect(
                        state.selectedAgencies,
                        state.items,
                        state.selectedAgenciesNames
                    )
                )
            }
        }

        return state
    }

    internal data class State(
        val gates: Map<Int, AgencyGate> = emptyMap(),
        val items: List<Item> = emptyList(),
        val selectedAgencies: List<Int> = emptyList(),
        val selectedAgenciesNames: List<String> = emptyList(),
        val selectedAll: Boolean = false
    )

    sealed class FilterWish {

        class ShowItemsWish(val items: List<Item>) : FilterWish()

        class FilterGatesLoaded(
            val gates: Map<Int, AgencyGate>,
            val selectedAgencies: List<Int>,
            val selectedAll: Boolean
        ) : FilterWish()

        class AddGateToFilter(val gate: Int, val title: String) : FilterWish()

        class RemoveGateFromFilter(val gate: Int, val title: String) : FilterWish()

        data object AddAllToFilter : FilterWish()

        data object ClearFilter : FilterWish()

        data object SelectFilter : FilterWish()
    }

    internal sealed interface FilterSideEffect {

        class ApplyFilterEffect(val selectedAgencies: List<Int>, val items: List<Item>, val selectedAgenciesNames: List<String>) : FilterSideEffect
    }

    /**
     * Builds the displayed rows from the given gates and selection and delivers them as a
     * ShowItemsWish, whose branch stores them in state.items.
     */
    private fun sendGateItems(gates: Map<Int, AgencyGate>, selectedAgencies: List<Int>, selectedAll: Boolean) {
        val items = mutableListOf<Item>()

        // Only one item per agency name
        val names = mutableListOf<String>()
        for (gate in gates) {
            // The first gate seen with a name supplies that row's id and checked flag, and later
            // gates with the same name are skipped.
            if (names.contains(gate.value.name)) continue

            val selectedAgency = selectedAgencies.contains(gate.key)

            items.add(FilterHotelAgencyItem(gate.key, gate.value.name, selectedAgency))
            names.add(gate.value.name)
        }

        if (items.size > 1) {
            // Sorting runs before the header rows are inserted, because AgencyNameComparator casts
            // every element to FilterHotelAgencyItem.
            items.sortWith(AgencyNameComparator())
        }

        // Both inserts use index 0, so the select-all row ends up first and the spacer second,
        // ahead of the sorted agencies.
        items.add(0, SpacerItem(15))
        items.add(0, FilterSelectAllItem(selectedAll))

        this@AgencyFilterViewModel.sendWish(FilterWish.ShowItemsWish(items))
    }

    private fun extractAgencyIds(items: List<Item>): List<Int> {
        // Collects the itemId of every agency row, skipping the spacer and select-all rows.
        return items.filterIsInstance<FilterHotelAgencyItem>()
            .map { it.itemId }
    }

    private class AgencyNameComparator : Comparator<Item> {
        override fun compare(o1: Item?, o2: Item?): Int {
            // Any other Item type throws ClassCastException here, so the comparator must only see
            // agency rows.
            val v1 = (o1 as FilterHotelAgencyItem).title
            val v2 = (o2 as FilterHotelAgencyItem).title

            // Orders titles by natural String order, which is case-sensitive.
            return compareValues(v1, v2)
        }
    }
}
