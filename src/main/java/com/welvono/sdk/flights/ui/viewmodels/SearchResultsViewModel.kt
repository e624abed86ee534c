/*
 * Holds search result data, the current sort and the saved filters as plain mutable fields on an
 * androidx ViewModel, so they outlive configuration changes of the screens that share it.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo

internal class SearchResultsViewModel : ViewModel() {
    var filterBoundaries: FilterBoundariesDTO? = null
    var searchResults: SearchResultsResponseDTO? = null
    var cities: List<CitiesDTO>? = null
    var ticketsInfo = TicketsInfo()
    var searchText: String = ""
    var searchLabel: String = ""
    var sorting: SearchResultsSorting = SearchResultsSorting.BEST
    var filters: SavedFilter = SavedFilter()

    /**
     * Replaces the filters with a fresh default SavedFilter; sorting and results stay as they are.
     */
    fun resetFilters() {
        filters = SavedFilter()
    }

}
