/*
 * Builds analytics events for the flight results screen. createSearchEvent maps a SavedFilter onto
 * the filter_flights fields, turning empty lists into null and departure bounds into clock times,
 * so 570.0 minutes becomes "09:30". createTicketClickEvent finds the tapped ticket in the search
 * results and derives its transfer count, per-direction durations and baggage flag from the
 * ticket's segments, legs and proposals.
 */
package com.welvono.sdk.flights.ui.utils

import com.welvono.sdk.flights.ui.viewmodels.SavedFilter
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO

/** Minutes after midnight as "HH:mm". */
private fun Float.toTimeOfDay(): String = "%02d:%02d".format(toInt() / 60, toInt() % 60)

/**
 * The filter_flights event of an applied filter: its limits, with the departure windows as times
 * of day and the price limit in the selected currency.
 */
internal fun createSearchEvent(
    filters: SavedFilter,
    cities: List<CitiesDTO>?,
    dates: SelectedDates.FlightDates,
    boundaries: FilterBoundariesDTO?,
    flightDisplayPrice: Int,
    locale: String,
    currency: CurrencyDTO?,
): AnalyticsEvent = AnalyticsEvent.FilterFlightsEvent(
    transferCount = filters.transferCount,
    transferDuration = filters.transferDuration?.toDouble(),
    transferAirports = filters.transferAirports.ifEmpty { null },
    withoutAirportChange = filters.transfersWithoutAirportChange,
    withoutNightTransfer = filters.withoutNightTransfers,
    leaveMinDepartureTime = filters.toDeparture?.firstOrNull()?.toTimeOfDay(),
    leaveMaxDepartureTime = filters.toDeparture?.lastOrNull()?.toTimeOfDay(),
    leaveMinArrivalTime = null,
    leaveMaxArrivalTime = null,
    leaveTripDuration = filters.toFlightDuration?.toInt(),
    returnMinDepartureTime = filters.backDeparture?.firstOrNull()?.toTimeOfDay(),
    returnMaxDepartureTime = filters.backDeparture?.lastOrNull()?.toTimeOfDay(),
    returnMinArrivalTime = null,
    returnMaxArrivalTime = null,
    returnTripDuration = filters.backFlightDuration?.toInt(),
    baggageIncluded = filters.baggage?.let { it == BaggageOptions.FULL_BAGGAGE },
    maxPrice = filters.minPrice,
    maxPriceCurrency = currency?.code,
    airportsDeparture = filters.toAirportsDeparture.ifEmpty { null },
    airportsArrival = filters.toAirportsArrival.ifEmpty { null },
    airlines = filters.selectedAirlines.ifEmpty { null },
    agents = filters.selectedAgents.ifEmpty { null },
)

/**
 * The open_ticket_screen event of a tapped ticket; null when the ticket is not in the results.
 * Durations are in minutes, from the first departure to the last arrival of each direction.
 */
internal fun createTicketClickEvent(
    ticketId: String,
    isCheapest: Boolean,
    price: String,
    searchResult: SearchResultsResponseDTO?,
    currencyCode: String,
    fromIata: String,
    toIata: String,
): AnalyticsEvent? {
    // Without results there is nothing to look up, so the event is null.
    val result = searchResult ?: return null
    // This uses containment, not equality: it takes the first ticket whose id occurs within
    // ticketId, so ticketId may hold more than the id.
    val ticket = result.tickets.firstOrNull { ticketId.contains(it.id) } ?: return null
    // Yields one duration per segment, in segment order; segments hold indexes into
    // result.flightLegs, and indexes outside it are skipped.
    val durations = ticket.segments.map { segment ->
        val legs = segment.flights.mapNotNull { result.flightLegs.getOrNull(it) }
        // Counts minutes from the first leg's departure to the last leg's arrival, layovers
        // included; for example, timestamps 1000 and 8200 give 7200 / 60 = 120. A segment with no
        // resolvable legs counts 0.
        if (legs.isEmpty()) 0 else ((legs.last().arrivalUnixTimestamp - legs.first().departureUnixTimestamp) / 60).toInt()
    }
    // Transfers are each segment's flights minus one, never negative. Baggage counts as included
    // if any proposal has a flight term with a positive baggage count. The first and second
    // durations are reported as outbound and return.
    return AnalyticsEvent.OpenTicketScreenEvent(
        ticketId = ticket.id,
        ticketPrice = price,
        ticketCurrency = currencyCode,
        ticketOrigin = fromIata,
        ticketDestination = toIata,
        transferCount = ticket.segments.sumOf { (it.flights.size - 1).coerceAtLeast(0) },
        tripDuration = durations.sum(),
        baggageIncluded = ticket.proposals.any { proposal -> proposal.flightTerms.values.any { (it.baggage?.count ?: 0) > 0 } },
        ticketLeaveTripDuration = durations.getOrNull(0),
        ticketReturnTripDuration = durations.getOrNull(1),
    )
}
