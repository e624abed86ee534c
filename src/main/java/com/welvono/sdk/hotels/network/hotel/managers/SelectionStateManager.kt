/*
 * Exposes the search-active flag, the received proposals by id and the agency gates, all kept in
 * LocationInfoCache. The active flag is also published as a StateFlow for observers. Filters and
 * selected items are plain reads and writes of the cache, and the helpers derive emptiness checks,
 * the ids of selected gates and gate names from them.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sdk.hotels.search.AgencyGate
import sdk.hotels.search.SearchResultHotelsDTO
import sdk.hotels.search.SearchResultHotelsDTO as SearchResultHotels

class SelectionStateManager {

    /**
     * The flow is seeded from the cache when the manager is created. After that it changes only
     * through setSearching, so a change made to the cache elsewhere is not emitted.
     */
    private val mutableState = MutableStateFlow(isActive())
    private val state = mutableState.asStateFlow()

    fun isActive(): Boolean {
        return LocationInfoCache.isActive()
    }

    /**
     * Writes the cache first and then the flow, so a collector that reacts to the new value and
     * reads isActive sees the same state.
     */
    fun setSearching(value: Boolean) {
        LocationInfoCache.setSearching(value)
        mutableState.value = value
    }

    fun getStateFlow(): StateFlow<Boolean> {
        return state
    }

    fun hasFilters(): Boolean {
        return getFilters().isNotEmpty()
    }

    fun getFilters(): Map<Int, SearchResultHotels> {
        return LocationInfoCache.getFilters()
    }

    fun setFilters(value: Map<Int, SearchResultHotels>) {
        LocationInfoCache.setFilters(value)
    }

    fun hasSelectedItems(): Boolean {
        return getSelectedItems().isNotEmpty()
    }

    fun getSelectedItems(): Map<Int, AgencyGate> {
        return LocationInfoCache.getSelectedItems()
    }

    fun setSelectedItems(value: Map<Int, AgencyGate>) {
        LocationInfoCache.setSelectedItems(value)
    }

    /**
     * Keeps only the gates whose isSelected is true. A map {1: selected, 2: not selected} gives
     * the set {1}.
     */
    fun getSelectedIds(): Set<Int> {
        return getSelectedItems()
            .filter { it.value.isSelected }
            .keys.toSet()
    }

    /**
     * Returns "" when the id has no gate.
     */
    fun getSelectedName(id: Int): String {
        return getSelectedItems()[id]?.name ?: ""
    }

    /**
     * Proposals received so far, by hotel id.
     */
    fun hotelsById(): Map<Int, SearchResultHotelsDTO> = getFilters()

    val gateMap: Map<Int, AgencyGate> get() = getSelectedItems()

    /**
     * The agencies filter is offered once some gate has answered.
     */
    fun isAgenciesEnabled(): Boolean = hasSelectedItems()

    @get:JvmName("filtersValue")
    val filters: Map<Int, SearchResultHotels> get() = getFilters()
}
