/*
 * Runs the flight search results screen as a wish-and-reducer loop: every Wish goes through
 * reduce, which returns the next State and in some branches also launches work, writes preferences
 * or emits a one-off SideEffect. LoadSearch starts initialSearch, which fetches cities and the
 * results URL, schedules the stale-results alarm and asks the screen to navigate. FilterSaved
 * starts search, which polls every three seconds until the response reports isOver, posting items,
 * boundaries and direct flights back as wishes. Flows started in init keep the favorite flag and
 * the per-person price display in step with storage. Background coroutines read state.value but
 * change state only by posting wishes.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.SearchAffiliateRequestBuilder
import com.welvono.sdk.flights.ui.builders.FlightListBuilder
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.Companion.toHotelDates
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.DatetimeDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import flights.favorites.FavoriteFlights
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.listitems.ErrorLoadingItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.internal.network.utils.RequestError as NetworkError
import app.flights.search.toFiltersRequest
import app.ticket.items.FlightTicketItem
import app.ticket.items.SearchResultsLastItem
import app.ticket.items.StraightFlightCheapestItem
import app.ticket.items.StraightFlightItem
import app.ticket.items.StraightFlightsShowAllItem
import app.ticket.items.StraightFlightsTitleItem
import app.ticket.items.TicketCardSkeletonItem
import usecases.SearchAffiliateUseCase
import usecases.SearchResultsUseCase

/**
 * The context is used for the alarm intent, the AlarmManager lookup and the error item's color
 * attribute.
 */
@Suppress("TooManyFunctions", "LongParameterList")
@SuppressLint("StaticFieldLeak")
internal class SearchResultViewModel(
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val commonPrefs: CommonPreferences,
    private val searchAffiliateRequestBuilder: SearchAffiliateRequestBuilder,
    private val searchAffiliateUseCase: SearchAffiliateUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val favoritesManager: FavoriteFlights,
    private val searchResultItemBuilder: FlightListBuilder,
    private val flightsPreferences: FlightsPreferences,
    private val hotelsPrefs: HotelsPreferences,
) : BaseViewModel<SearchResultViewModel.Wish, SearchResultViewModel.State, SearchResultViewModel.SideEffect>() {

    /**
     * Gates LoadSearch when force is false: it is set on the first accepted load and never reset.
     */
    private var initialized = false
    /**
     * Holds the single listener on the update-results preference; startPopUpListener cancels it
     * before replacing it, so repeated loads do not stack listeners.
     */
    private var popUpJob: Job? = null
    /**
     * Each poll launches a new coroutine and reassigns this, so it always refers to the newest
     * poll, which is the one FilterSaved cancels.
     */
    private var searchJob: Job? = null

    /**
     * Starts with an empty TicketsInfo until the first LoadSearch supplies the real route and
     * dates.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State(ticketsInfo = TicketsInfo()))

    init {
        // Recomputes the favorite flag whenever ticketsInfo changes or the favorites source emits;
        // the check reads state.value at mapping time rather than the value that triggered the
        // emission.
        state
            .distinctUntilChangedBy { it.ticketsInfo }
            .combine(favoritesManager.getFavorites()) { _, favorites -> favorites }
            .map { favorites -> favorites.contains(state.value.ticketsInfo) }
            .onEach { sendWish(Wish.FavoriteChanged(it)) }
            .launchIn(viewModelScope)
        // On each price-display emission, existing items are remapped and re-posted as a page.
        // isOver is copied from the last result, so loading stays true while polling continues and
        // an empty list mid-search is not turned into zero-data. PriceDisplayChanged is only ever
        // set to true here.
        commonPrefs.flightDisplayPriceFlow.map { applyPriceDisplay(it) }.onEach { items ->
            intentions.trySend(Wish.ItemsPageLoaded(items, state.value.searchResult?.isOver == true))
            intentions.trySend(Wish.PriceDisplayChanged(true))
        }.launchIn(viewModelScope)
        // Init's only effect is a ScrollListToTop side effect.
        sendWish(Wish.Init)
    }

    /**
     * Not a pure reducer: several branches launch coroutines, write preferences or send side
     * effects, so every wish must pass through here exactly once.
     */
    override fun reduce(wish: Wish): State {
        val oldState = state.value
        return when (wish) {
            is Wish.Init -> {
                sideEffectChannel.trySend(SideEffect.ScrollListToTop)
                oldState
            }

            is Wish.TicketClicked -> {
                // apply hands back oldState unchanged; isFavorite is updated later, when the init
                // flow sees the favorites change and posts FavoriteChanged.
                oldState.apply { onTicketAction(ticketsInfo, isFavorite) }
            }

            is Wish.FavoriteChanged -> {
                oldState.copy(isFavorite = wish.favorite)
            }

            is Wish.LoadSearch -> {
                // force defaults to true, so only callers that pass force = false are blocked by
                // initialized.
                if (wish.force || !initialized) {
                    initialized = true
                    // Clears the outdated flag and pushes the trigger time to Long.MAX_VALUE
                    // before the new search; scheduleAlarm writes the real time once the affiliate
                    // call succeeds.
                    flightsPreferences.isUpdateSearchResults = false
                    flightsPreferences.resultsOutdatedTriggerTime = Long.MAX_VALUE
                    startPopUpListener()

                    // With fromInfo set, the dates go to neither the hotel preferences nor
                    // lastSearchedFlightDates, since initialSearch checks the same flag.
                    if (!wish.fromInfo) {
                        saveSearchDates(wish.ticketsInfo)
                    }

                    initialSearch(wish.ticketsInfo, wish.fromInfo)
                    // Shows TICKETS_COUNT (5) skeleton cards. Setting
                    // needToUpdateInitialPricePerPerson makes the first response record the price
                    // display, and setting updateCache lets the next response supply filter
                    // boundaries.
                    oldState.copy(
                        ticketsInfo = wish.ticketsInfo,
                        loading = true,
                        items = List(TICKETS_COUNT) { TicketCardSkeletonItem() },
                        needToUpdateInitialPricePerPerson = true,
                        wasScrolled = false,
                        updateCache = true,
                        resultsOutdated = false,
                    )
                } else {
                    oldState
                }
            }

            is Wish.ErrorOccurred -> {
                // Replaces every item with one error card and zeroes lastUpdateTimestamp, so the
                // next search request sends 0 instead of a stale timestamp.
                oldState.copy(
                    loading = false,
                    items = listOf(ErrorLoadingItem(wish.exc, context.getColorFromAttr(R.attr.ta_surfaceSecondary))),
                    lastUpdateTimestamp = 0,
                )
            }

            is Wish.ClearResults -> {
                // After a finished search, later responses no longer overwrite filterBoundaries,
                // because search sends them only while updateCache is true.
                oldState.copy(updateCache = false)
            }

            is Wish.LastUpdateChanged -> {
                oldState.copy(lastUpdateTimestamp = wish.lastUpdateTimestamp)
            }

            is Wish.SearchResultReceived -> {
                oldState.copy(searchResult = wish.searchResult)
            }

            is Wish.FilterBoundariesLoaded -> {
                oldState.copy(filterBoundaries = wish.filterBoundaries)
            }

            is Wish.ItemsPageLoaded -> {
                // An empty page becomes a zero-data item only when isOver is true; mid-poll it
                // keeps the current items, for example the skeleton cards. loading stays true
                // until isOver.
                val items = wish.items.ifEmpty {
                    if (wish.isOver) listOf(ZeroDataItem(image = R.drawable.ta_img_zero_data_flight, title = R.string.ta_search_results_zero_data_title, subtitle = R.string.ta_search_results_zero_data_subtitle)) else oldState.items
                }
                oldState.copy(loading = !wish.isOver, items = items)
            }

            is Wish.ItemsLoaded -> {
                oldState.copy(straightFlightsItems = wish.items)
            }

            is Wish.DirectFlightsReady -> {
                // Removes every earlier direct-flight item, then inserts the rebuilt block at
                // index 0, so sending this again replaces the block instead of duplicating it.
                val items = oldState.items.toMutableList()
                items.removeAll { it is StraightFlightsTitleItem || it is StraightFlightItem || it is StraightFlightsShowAllItem || it is StraightFlightCheapestItem }
                items.addAll(0, searchResultItemBuilder.buildItemsWithShowMore(oldState.straightFlightsItems, oldState.showingAllStraightFlightsItems))

                oldState.copy(items = items)
            }

            is Wish.SearchFinished -> {
                // Keeps exactly one SearchResultsLastItem at the end, so the SearchFinished posted
                // by both handleDirectFlights and search still yields one footer. It is skipped
                // when the list ends with the zero-data item.
                val lastItems = oldState.items.toMutableList()
                if (lastItems.lastOrNull() !is ZeroDataItem) {
                    lastItems.removeAll { it is SearchResultsLastItem }
                    lastItems.add(SearchResultsLastItem())
                    oldState.copy(items = lastItems)
                } else {
                    oldState
                }
            }

            is Wish.ToggleShowAllStraight -> {
                // Only flips the flag; the visible block changes the next time DirectFlightsReady
                // rebuilds it.
                oldState.copy(showingAllStraightFlightsItems = !oldState.showingAllStraightFlightsItems)
            }

            is Wish.CitiesLoaded -> {
                oldState.copy(cities = wish.cities)
            }

            is Wish.ScrollChanged -> {
                oldState.copy(wasScrolled = wish.wasScrolled)
            }

            is Wish.PricePerPersonChanged -> {
                // Stores the price-display preference id once per search; the flag stops later
                // polls from overwriting it.
                oldState.copy(
                    initialPricePerPerson = wish.pricePerPerson,
                    needToUpdateInitialPricePerPerson = false,
                )
            }

            is Wish.SearchUrlsReceived -> {
                oldState.copy(url = wish.url, resultsUrl = wish.resultsUrl, searchId = wish.searchId)
            }

            is Wish.FilterSaved -> {
                // Converts the saved filter using the current dates and the last result's
                // boundaries (null before any result), cancels the running poll and starts a fresh
                // one. url and searchId are empty strings until SearchUrlsReceived arrives.
                val sortId = wish.savedFilter.selectedSort.sortId
                val filters = wish.savedFilter.toFiltersRequest(oldState.ticketsInfo.dates, oldState.searchResult?.filterBoundaries)
                searchJob?.cancel()
                search(oldState.url, oldState.searchId, sortId, filters)
                oldState.copy(
                    loading = true,
                    items = List(TICKETS_COUNT) { TicketCardSkeletonItem() },
                    wasScrolled = false,
                )
            }

            is Wish.FiltersShowingChanged -> {
                oldState.copy(filtersShowing = wish.filtersShowing)
            }

            is Wish.ResultsOutdatedChanged -> {
                oldState.copy(resultsOutdated = wish.resultsOutdated)
            }

            is Wish.ShowPopUp -> {
                // The filters sheet is shown through a side effect; state is unchanged.
                sideEffectChannel.trySend(SideEffect.ShowFiltersSheet)
                oldState
            }

            is Wish.PriceDisplayChanged -> {
                oldState.copy(priceDisplayChanged = wish.priceDisplayChanged)
            }

            is Wish.TicketShowingChanged -> {
                oldState.copy(ticketShowing = wish.ticketShowing)
            }
        }
    }

    /**
     * Inputs to reduce: objects carry no data, and classes carry the payload to copy into State or
     * act on.
     */
    sealed interface Wish {
        object Init : Wish
        object TicketClicked : Wish
        object ToggleShowAllStraight : Wish
        object ShowPopUp : Wish
        object SearchFinished : Wish
        object DirectFlightsReady : Wish
        object ClearResults : Wish
        class ErrorOccurred(val exc: Throwable) : Wish
        class FavoriteChanged(val favorite: Boolean) : Wish
        class ItemsPageLoaded(val items: List<Item>, val isOver: Boolean) : Wish
        class CitiesLoaded(val cities: List<CitiesDTO>) : Wish
        class FilterBoundariesLoaded(val filterBoundaries: FilterBoundariesDTO) : Wish
        class SearchResultReceived(val searchResult: SearchResultsResponseDTO) : Wish
        class ScrollChanged(val wasScrolled: Boolean) : Wish
        /**
         * By default a load is forced and treated as a user search, so its dates are saved.
         */
        class LoadSearch(val ticketsInfo: TicketsInfo, val force: Boolean = true, val fromInfo: Boolean = false) : Wish
        class LastUpdateChanged(val lastUpdateTimestamp: Long) : Wish
        class SearchUrlsReceived(val url: String, val resultsUrl: String, val searchId: String) : Wish
        class PricePerPersonChanged(val pricePerPerson: Int) : Wish
        class ItemsLoaded(val items: List<Item>) : Wish
        class FilterSaved(val savedFilter: SavedFilter) : Wish
        class FiltersShowingChanged(val filtersShowing: Boolean) : Wish
        class ResultsOutdatedChanged(val resultsOutdated: Boolean) : Wish
        class PriceDisplayChanged(val priceDisplayChanged: Boolean) : Wish
        class TicketShowingChanged(val ticketShowing: Boolean) : Wish
    }

    /**
     * Immutable snapshot the screen renders; reduce produces each new one with copy.
     */
    data class State(
        val ticketsInfo: TicketsInfo,
        val loading: Boolean = false,
        val url: String = "",
        val resultsUrl: String = "",
        val searchId: String = "",
        val items: List<Item> = listOf(),
        val straightFlightsItems: List<Item> = emptyList(),
        val showingAllStraightFlightsItems: Boolean = false,
        val isFavorite: Boolean = false,
        val lastUpdateTimestamp: Long = 0,
        val searchResult: SearchResultsResponseDTO? = null,
        val filterBoundaries: FilterBoundariesDTO? = null,
        val initialPricePerPerson: Int? = null,
        val needToUpdateInitialPricePerPerson: Boolean = true,
        val cities: List<CitiesDTO>? = null,
        val wasScrolled: Boolean = false,
        val updateCache: Boolean = true,
        val resultsOutdated: Boolean = false,
        val filtersShowing: Boolean = false,
        val ticketShowing: Boolean = false,
        val priceDisplayChanged: Boolean = false,
    )

    /**
     * One-off events sent through sideEffectChannel rather than kept in State.
     */
    sealed class SideEffect {
        object ScrollListToTop : SideEffect()
        object ShowFiltersSheet : SideEffect()
        object NavigateToResults : SideEffect()
    }

    /**
     * Toggles the favorite based on the current flag. On save, missing IATA codes become empty
     * strings and the dates are logged through toString.
     */
    private fun onTicketAction(ticketsInfo: TicketsInfo, isFavorite: Boolean) {
        if (isFavorite) {
            analytics.trackEvent(AnalyticsEvent.DeleteFavoriteFlightSearch)
            favoritesManager.removeFavorite(ticketsInfo)
        } else {
            val from = ticketsInfo.from?.iata.orEmpty()
            val to = ticketsInfo.to?.iata.orEmpty()
            analytics.trackEvent(
                AnalyticsEvent.SaveFlightsSearchEvent(
                    from,
                    to,
                    ticketsInfo.dates.departDate.toString(),
                    ticketsInfo.dates.returnDate.toString(),
                ),
            )
            favoritesManager.addFavorite(ticketsInfo)
        }
    }

    /**
     * The request is built and lastSearchedFlightDates is written synchronously, before the
     * network call starts.
     */
    private fun initialSearch(ticketsInfo: TicketsInfo, fromInfo: Boolean) {
        val request = searchAffiliateRequestBuilder.createRequest(ticketsInfo)
        if (!fromInfo) {
            flightsPreferences.lastSearchedFlightDates = ticketsInfo.dates
        }
        viewModelScope.launch {
            val result = searchAffiliateUseCase.searchAffiliate(request)
            // The currency holder is refreshed after every affiliate call, whether or not it
            // succeeded.
            CurrencyHolder.update(commonPrefs.selectedCurrency)

            if (result.isSuccess) {
                val resultResponse = result.getOrThrow()
                // Cities are looked up by cityCode, or by iata when cityCode is null; first
                // expects both keys in the response's city map.
                val to = ticketsInfo.to?.let { to -> to.cityCode ?: to.iata }
                val from = ticketsInfo.from?.let { from -> from.cityCode ?: from.iata }

                val toCity = resultResponse.places.cities.entries.first { it.key == to }.value
                val fromCity = resultResponse.places.cities.entries.first { it.key == from }.value

                // The list order, departure then arrival, is what State.cities holds.
                intentions.trySend(Wish.CitiesLoaded(listOf(fromCity, toCity)))

                // resultsUrl is used as the host; the raw value is also kept in State.resultsUrl.
                val url = "https://${resultResponse.resultsUrl}/search/wl/results"

                intentions.trySend(Wish.SearchUrlsReceived(url, resultResponse.resultsUrl, resultResponse.searchId))
                // The results time-to-live sets when the outdated alarm fires.
                scheduleAlarm(resultResponse.resultsTtlMs)
                sideEffectChannel.trySend(SideEffect.NavigateToResults)
            }

            // Any failure becomes an error card through ErrorOccurred.
            result.exceptionOrNull()?.let { error ->
                sendWish(Wish.ErrorOccurred(error))
            }
        }
    }

    /**
     * Re-creating the PendingIntent with the same request code and intent matches any earlier one,
     * so cancel removes a previously scheduled alarm before the new one is set. For example, a TTL
     * of 600000 ms at wall-clock time T sets and persists T + 600000 under RTC_WAKEUP.
     */
    private fun scheduleAlarm(updateInterval: Long) {
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
        )

        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)

        alarmManager?.cancel(pendingIntent)

        val triggerTime = System.currentTimeMillis() + updateInterval

        flightsPreferences.resultsOutdatedTriggerTime = triggerTime

        alarmManager?.set(
            AlarmManager.RTC_WAKEUP,
            triggerTime,
            pendingIntent,
        )
    }

    private fun search(url: String, searchId: String, sortId: String, filtersRequest: FiltersRequestDTO) {
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // The per-person flag is read from preferences on every poll, so a change mid-search
            // affects the next request.
            val displayPriceIsSingle = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id
            // Sends the last update timestamp from state, which is 0 on the first poll and after
            // any error.
            val result = searchResultsUseCase.searchTickets(url, searchId, null, pricePerPerson = displayPriceIsSingle, order = sortId, dto = SearchResultsRequestDTO(filtersRequest, state.value.lastUpdateTimestamp))

            result.onSuccess { response ->
                if (response == null) {
                    sendWish(Wish.ErrorOccurred(Throwable()))
                } else if (response.flightLegs.isEmpty() && response.tickets.isNotEmpty()) {
                    sendWish(Wish.ErrorOccurred(Throwable()))
                } else {
                    intentions.trySend(Wish.LastUpdateChanged(response.lastUpdateTimestamp))
                    intentions.trySend(Wish.SearchResultReceived(response))

                    // Reads state.value directly, so wishes still queued may not yet be reflected
                    // here.
                    if (state.value.needToUpdateInitialPricePerPerson) {
                        intentions.trySend(Wish.PricePerPersonChanged(commonPrefs.flightDisplayPrice))
                    }

                    if (state.value.updateCache) {
                        intentions.trySend(Wish.FilterBoundariesLoaded(response.filterBoundaries))
                    }

                    val list = searchResultItemBuilder.buildSearchResultItems(response)
                    intentions.trySend(Wish.ItemsPageLoaded(list, response.isOver))

                    // Once isOver is set, cache updates stop, the ticket count is logged, direct
                    // flights are handled when tickets exist and the footer is added. Otherwise
                    // the loop waits POLL_DELAY_MS (3000 ms) and launches the next poll with the
                    // same arguments.
                    if (response.isOver) {
                        intentions.trySend(Wish.ClearResults)
                        analytics.trackEvent(AnalyticsEvent.SearchFlightsResultsEvent(searchId, response.tickets.size))
                        if (response.tickets.isNotEmpty()) {
                            handleDirectFlights(response)
                        }
                        intentions.trySend(Wish.SearchFinished)
                    } else {
                        delay(POLL_DELAY_MS)
                        search(url, searchId, sortId, filtersRequest)
                    }
                }
            }

            val error = result.exceptionOrNull()
            if (error != null) {
                // 304: results have not changed yet, poll again
                if (error is NetworkError.HttpException && error.code == 304) {
                    delay(POLL_DELAY_MS)
                    search(url, searchId, sortId, filtersRequest)
                } else {
                    sendWish(Wish.ErrorOccurred(error))
                }
            }
        }
    }

    /**
     * Must run before a new search so the stale-results signal reset in LoadSearch is observed
     * afresh.
     */
    private fun startPopUpListener() {
        popUpJob?.cancel()
        popUpJob = flightsPreferences.observeUpdateSearchResults()
            .onEach { needsUpdate ->
                if (needsUpdate) {
                    // The pop-up is suppressed while a ticket is open, but results are still
                    // marked outdated.
                    if (!state.value.ticketShowing) {
                        intentions.trySend(Wish.ShowPopUp)
                    }
                    intentions.trySend(Wish.ResultsOutdatedChanged(true))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Hotel dates are shared only when a departure date exists; otherwise nothing is written.
     */
    private fun saveSearchDates(ticketsInfo: TicketsInfo) {
        val dates = ticketsInfo.dates
        if (dates.departDate != null) {
            hotelsPrefs.setLastSearchedDates(dates.toHotelDates())
            hotelsPrefs.setSearchUpdated(true)
        }
    }

    /**
     * Counts every departure and return schedule entry across all direct flights, and builds the
     * block only when that count is at least MIN_STRAIGHT_FLIGHTS_SIZE. For example, two flights
     * with two departures each give 4, so no block is built, but SearchFinished is still sent.
     */
    private fun handleDirectFlights(response: SearchResultsResponseDTO) {
        val directFlights = response.directFlights
        val dates = mutableListOf<DatetimeDTO>()
        directFlights.forEach { dto ->
            dto.schedule?.departure?.let { dates.addAll(it) }
            dto.schedule?.returns?.let { dates.addAll(it) }
        }
        if (dates.size >= MIN_STRAIGHT_FLIGHTS_SIZE) {
            val items = searchResultItemBuilder.buildDirectFlightItems(directFlights, response.airlines)
            intentions.trySend(Wish.ItemsLoaded(items))
            intentions.trySend(Wish.DirectFlightsReady)
        }
        intentions.trySend(Wish.SearchFinished)
    }

    /**
     * Only the three price-bearing item types are copied, with showPricePerPerson set when the
     * preference equals the SINGLE id; all other items are returned as they are.
     */
    private fun applyPriceDisplay(displayPrice: Int): List<Item> {
        return state.value.items.map { item ->
            when (item) {
                is FlightTicketItem -> {
                    val displayPriceIsSingle = displayPrice == FlightPriceDisplay.SINGLE.id
                    item.copy(
                        depart = item.depart.copy(showPricePerPerson = displayPriceIsSingle),
                        arrive = item.arrive?.copy(showPricePerPerson = displayPriceIsSingle),
                    )
                }

                is StraightFlightItem -> {
                    item.copy(straightFlightsInfo = item.straightFlightsInfo.copy(showPricePerPerson = displayPrice == FlightPriceDisplay.SINGLE.id))
                }

                is StraightFlightCheapestItem -> {
                    item.copy(showPricePerPerson = displayPrice == FlightPriceDisplay.SINGLE.id)
                }

                else -> {
                    item
                }
            }
        }
    }

    /**
     * TICKETS_COUNT is the number of skeleton cards, POLL_DELAY_MS the wait between polls,
     * REQUEST_CODE identifies the single alarm, and MIN_STRAIGHT_FLIGHTS_SIZE is the number of
     * schedule entries needed to show direct flights.
     */
    private companion object {
        const val TICKETS_COUNT = 5
        const val POLL_DELAY_MS = 3000L
        const val REQUEST_CODE = 0
        const val MIN_STRAIGHT_FLIGHTS_SIZE = 5
    }
}
