/*
 * Stores the sort and filter choices for flight search results, where each constructor default
 * means that no filter is set. isDefault tells whether every field still holds that default. List
 * fields count as default when they are empty, nullable fields only when they are null, and the
 * sort only when it is BEST.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.SearchResultsSorting

internal data class SavedFilter(
    val selectedSort: SearchResultsSorting = SearchResultsSorting.BEST,
    val selectedAgents: List<String> = listOf(),
    val selectedAirlines: List<String> = listOf(),
    val groupedCarriers: List<String> = listOf(),
    val selectedAlliances: List<String> = listOf(),
    val transfersWithoutAirportChange: Boolean? = null,
    val withoutNightTransfers: Boolean? = null,
    val baggage: BaggageOptions? = null,
    val transferCount: Int? = null,
    val transferDuration: Float? = null,
    val transferAirports: List<String> = listOf(),
    val toAirportsDeparture: List<String> = listOf(),
    val toAirportsArrival: List<String> = listOf(),
    val toDeparture: List<Float>? = null,
    val toArrival: List<Float>? = null,
    val toFlightDuration: Float? = null,
    val backAirportsDeparture: List<String> = listOf(),
    val backAirportsArrival: List<String> = listOf(),
    val backDeparture: List<Float>? = null,
    val backArrival: List<Float>? = null,
    val backFlightDuration: Float? = null,
    val minPrice: Double? = null
) {

    /**
     * Checks each field by hand, so a field added to the constructor must also be added here, or
     * it will not affect the result. SavedFilter(minPrice = 0.0) is not default, since 0.0 is not
     * null. Likewise toDeparture = emptyList() is not default, because for the nullable range
     * lists only null counts.
     */
    fun isDefault() =
        selectedSort == SearchResultsSorting.BEST &&
                selectedAgents.isEmpty() &&
                selectedAirlines.isEmpty() &&
                groupedCarriers.isEmpty() &&
                selectedAlliances.isEmpty() &&
                transfersWithoutAirportChange == null &&
                withoutNightTransfers == null &&
                baggage == null &&
                transferCount == null &&
                transferDuration == null &&
                transferAirports.isEmpty() &&
                toAirportsDeparture.isEmpty() &&
                toAirportsArrival.isEmpty() &&
                toDeparture == null &&
                toArrival == null &&
                toFlightDuration == null &&
                backAirportsDeparture.isEmpty() &&
                backAirportsArrival.isEmpty() &&
                backDeparture == null &&
                backArrival == null &&
                backFlightDuration == null &&
                minPrice == null
}
