/*
 * Holds the flight search form state and turns each wish into either a new state or a one-off side
 * effect in reduce. On creation it queues Init, which restores the last searched departure,
 * arrival and dates from the flight preferences. If no departure is saved, it falls back to an
 * IP-based airport lookup. Every location change is written back to those preferences, so later
 * sessions start from it. Dates are checked against the calendar minimum before they reach the
 * tickets info, and a search first copies the destination into the hotel preferences before
 * emitting the tickets to show.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.CalendarDefaults
import com.welvono.sdk.internal.utils.andThen
import flightsearch.mapping.toLocationInfo
import usecases.GeoIPUseCase
import usecases.SearchAirportsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import flightdates.isOneWay
import flightdates.isRoundTrip

internal class SearchTicketsViewModel(
    private val flightsPrefs: FlightsPreferences,
    private val hotelsPrefs: HotelsPreferences,
    private val geoIPUseCase: GeoIPUseCase,
    private val searchAirportsUseCase: SearchAirportsUseCase,
) : BaseViewModel<SearchTicketsViewModel.Wish, SearchTicketsViewModel.State, SearchTicketsViewModel.SideEffect>() {

    /**
     * selectedDates keeps the dates exactly as last chosen, while ticketsInfo.dates holds only the
     * ones that passed the minimum-date check.
     */
    data class State(
        val ticketsInfo: TicketsInfo,
        val selectedDates: SelectedDates.FlightDates? = null,
    )

    sealed class Wish {
        object Init : Wish()
        object LoadDates : Wish()
        class OpenDatePicker(val fromDate: Boolean = true) : Wish()
        object OpenPassengers : Wish()
        class SetDestination(val city: LocationInfo) : Wish()
        class SetOrigin(val city: LocationInfo) : Wish()
        class SetPassengers(val passengersInfo: PassengersInfo) : Wish()
        class SetDates(val selectedDates: SelectedDates.FlightDates?) : Wish()
        object Search : Wish()
        object SwapLocations : Wish()
    }

    sealed class SideEffect {
        class ShowPassengers(val passengersInfo: PassengersInfo) : SideEffect()
        class NavigateToResults(
            val selectedDates: SelectedDates.FlightDates?,
            val ticketsInfo: TicketsInfo,
            val fromDate: Boolean,
        ) : SideEffect()
        class ShowTickets(val ticketsInfo: TicketsInfo) : SideEffect()
    }

    /**
     * Starts with an empty TicketsInfo and no dates; the wishes queued from Init fill it in.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(
        State(ticketsInfo = TicketsInfo()),
    )

    init {
        // Queuing Init instead of loading here routes the restore through reduce like any other
        // wish.
        intentions.trySend(Wish.Init)
    }

    // Without a saved origin, the nearest airport found by IP is used instead
    private fun fetchGeoIp() {
        viewModelScope.launch {
            geoIPUseCase.getGeoIP()
                .andThen { getOrThrow().let { ip ->
                    if (ip != null) {
                        // The airport is searched by the IP result's iata with a "city" filter; a
                        // null IP result yields null, so nothing is sent.
                        searchAirportsUseCase.searchAirports(ip.iata, listOf("city"), null).getOrNull()
                    } else {
                        null
                    }
                } }
                .onSuccess {
                    // Only the first match is used, and an empty or null list leaves the departure
                    // unset. Sending SetDestination rather than changing the state here also saves
                    // the airport as the last departure.
                    it?.firstOrNull()?.let { cityDto ->
                        intentions.trySend(Wish.SetDestination(cityDto.toLocationInfo()))
                    }
                }
        }
    }

    private fun loadSavedDates() {
        flightsPrefs.lastSearchedFlightDates?.let {
            intentions.trySend(Wish.SetDates(it))
        }
    }

    private fun loadSavedLocations() {
        val origin = flightsPrefs.lastSearchedDeparture
        val destination = flightsPrefs.lastSearchedArrival

        // The saved departure goes to SetDestination, which fills ticketsInfo.from, and the saved
        // arrival goes to SetOrigin, which fills ticketsInfo.to; a missing arrival is simply left
        // empty.
        if (origin == null) {
            fetchGeoIp()
        } else {
            intentions.trySend(Wish.SetDestination(city = origin))
        }
        if (destination != null) {
            intentions.trySend(Wish.SetOrigin(city = destination))
        }
    }

    override fun reduce(wish: Wish): State {
        // Each wish starts from the current state; branches that only emit side effects or queue
        // further wishes return it unchanged.
        var newState = state.value

        when (wish) {
            Wish.Init -> {
                loadSavedLocations()
                loadSavedDates()
            }

            Wish.LoadDates -> loadSavedDates()

            is Wish.SetDestination -> {
                // The value is persisted before the state copy, so a later Init restores it as the
                // departure.
                flightsPrefs.lastSearchedDeparture = wish.city
                newState = newState.copy(ticketsInfo = newState.ticketsInfo.copy(from = wish.city))
            }

            is Wish.SetOrigin -> {
                flightsPrefs.lastSearchedArrival = wish.city
                newState = newState.copy(ticketsInfo = newState.ticketsInfo.copy(to = wish.city))
            }

            is Wish.SetPassengers -> {
                newState = newState.copy(
                    ticketsInfo = newState.ticketsInfo.copy(
                        passengersInfo = wish.passengersInfo,
                    ),
                )
            }

            is Wish.SetDates -> {
                val dates = wish.selectedDates
                // Dates lying before the earliest allowed date are dropped
                val (departDate, returnDate) = when {
                    // The !! calls rely on isRoundTrip and isOneWay implying that the needed dates
                    // are set. Example: a round trip whose return date lies before the minimum
                    // drops both dates, not just the return, while a valid one-way trip keeps its
                    // depart date and always gets a null return.
                    dates != null && dates.isRoundTrip() ->
                        if (!dates.departDate!!.isBefore(CalendarDefaults.minDate()) &&
                            !dates.returnDate!!.isBefore(CalendarDefaults.minDate())
                        ) {
                            dates.departDate to dates.returnDate
                        } else {
                            null to null
                        }

                    dates != null && dates.isOneWay() ->
                        if (!dates.departDate!!.isBefore(CalendarDefaults.minDate())) {
                            dates.departDate to null
                        } else {
                            null to null
                        }

                    else -> null to null
                }
                // Even when the dates are dropped, selectedDates keeps the raw wish value, and a
                // null wish still leaves a FlightDates with both fields null in ticketsInfo.
                newState = newState.copy(
                    ticketsInfo = newState.ticketsInfo.copy(
                        dates = SelectedDates.FlightDates(
                            departDate = departDate,
                            returnDate = returnDate,
                        ),
                    ),
                    selectedDates = wish.selectedDates,
                )
            }

            is Wish.OpenDatePicker -> sideEffectChannel.trySend(
                SideEffect.NavigateToResults(
                    newState.selectedDates,
                    newState.ticketsInfo,
                    wish.fromDate,
                ),
            )

            // Sends the current passengers to the picker; like the other side-effect branches, it
            // leaves the state unchanged.
            Wish.OpenPassengers -> sideEffectChannel.trySend(
                SideEffect.ShowPassengers(newState.ticketsInfo.passengersInfo),
            )

            Wish.Search -> {
                // The hotel location is synced before the tickets are emitted, so the hotel
                // preferences already match the destination when results open.
                syncHotelLocation(newState)
                sideEffectChannel.trySend(SideEffect.ShowTickets(newState.ticketsInfo))
            }

            Wish.SwapLocations -> {
                val from = newState.ticketsInfo.to
                val to = newState.ticketsInfo.from

                // Both preferences are overwritten with the swapped values, including null when
                // one side was empty.
                flightsPrefs.lastSearchedDeparture = from
                flightsPrefs.lastSearchedArrival = to
                newState = newState.copy(ticketsInfo = newState.ticketsInfo.copy(from = from, to = to))
            }
        }

        return newState
    }

    /**
     * Does nothing unless the destination has a city name; when it runs, the stored hotel location
     * is written back even if the kept one is unchanged.
     */
    private fun syncHotelLocation(state: State) {
        val to = state.ticketsInfo.to
        if (to?.cityName != null) {
            val hotelsLocation = hotelsPrefs.getLastSearchedLocation()
            // An existing hotel location for the same iata is kept as is; otherwise a new
            // location is built from the city name with the default search type.
            hotelsPrefs.setLastSearchedLocation(
                hotelsLocation?.takeIf {
                    // A newly built location gets id -1 and no coordinates, carrying only the city
                    // name as title and the destination iata.
                    it.iata == to.iata
                } ?: ParcelableLocation(
                    id = -1,
                    title = to.cityName.orEmpty(),
                    lat = null,
                    lon = null,
                    searchType = HotelSearchType.default(),
                    iata = to.iata,
                ),
            )
        }
    }
}
