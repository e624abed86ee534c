/*
 * Loads flight prices for a date chart and turns each Wish into a new State through reduce. A
 * search cancels any running load, clears the cached round-trip prices and starts a background
 * fetch. A one-way fetch makes one request and posts ToItemsLoaded. A round-trip fetch pages
 * through results into roundTripPrices, computes per-departure-date minimums into minPricesMap,
 * then posts ToItemsLoaded and BuildRoundTripItemsWish. Later date selections rebuild the
 * return-date items from those two caches without new requests: toItems hold departure dates and
 * fromItems hold return dates.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.ui.builders.FlightSortBuilder
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.runInBackground
import com.welvono.sdk.internal.utils.parallelMapEntries

import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow

import com.welvono.sdk.internal.logger.Logger

import org.json.JSONObject

import queries.QueryBuilder

import ru.cleverpumpkin.calendar.CalendarDate

import usecases.CalendarPricesUseCase

/**
 * Reducer results are derived from _state.value and the two price caches, while loads run in the
 * background and report back only by sending wishes through intentions.
 */
internal class PriceChartViewModel(
    private val calendarPricesUseCase: CalendarPricesUseCase,
    private val priceItemBuilder: FlightSortBuilder
) : BaseViewModel<PriceChartViewModel.Wish, PriceChartViewModel.State, PriceChartViewModel.SideEffect>() {

    /**
     * Holds the background load currently running; a new search cancels it so a stale load cannot
     * keep appending prices or posting wishes.
     */
    private var loadJob: Job? = null

    var selectedDepartItem: PriceChartItem? = null
    var selectedReturnItem: PriceChartItem? = null

    /**
     * Appended by the background load and read with groupBy by reducers. Writes and the clear on a
     * new search happen under a lock on this list, so a cancelled load cannot add a page after the
     * clear.
     */
    private val roundTripPrices = CopyOnWriteArrayList<ReturnChartPriceDTO>()
    /**
     * Values are half of the lowest round-trip price per departure date, replaced wholesale each
     * time a round-trip load completes.
     */
    private val minPricesMap = mutableMapOf<LocalDate, Double>() // Store minimum prices for later use

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * departDate defaults to today until the first search supplies one; a null returnDate marks a
     * one-way search throughout reduce.
     */
    data class State(
        val departDate: LocalDate = java.time.LocalDate.now(),
        val returnDate: LocalDate? = null,
        val toItems: List<PriceChartItem> = emptyList(),
        val fromItems: List<PriceChartItem> = emptyList(),
        val error: Throwable? = null,
        val snappedToDepartureDate: Boolean = false
    )

    sealed interface Wish {
        class SearchParamsChanged(
            val ticketsInfo: TicketsInfo,
            val directFlights: Boolean = false,
            val withLuggage: Boolean = false
        ) : Wish

        class ReturnDateSelected(val returnDate: LocalDate) : Wish
        class DepartDateSelected(val departDate: LocalDate) : Wish
        class FromItemsUpdated(val newItems: List<PriceChartItem>) : Wish
        class ToItemsUpdated(val newItems: List<PriceChartItem>) : Wish
        class ToItemsLoaded(val items: List<PriceChartItem>) : Wish
        class FromItemsLoaded(val items: List<PriceChartItem>) : Wish
        class BuildRoundTripItemsWish(val startDate: LocalDate, val selectedDate: LocalDate) : Wish
        class LoadFailed(val error: Throwable) : Wish
        // Only sets snappedToDepartureDate; a new search resets it to false.
        object SnapToDeparture : Wish
    }

    sealed interface SideEffect

    override fun reduce(wish: Wish): State = when (wish) {

        is Wish.SearchParamsChanged -> {
            // Cancel and clear share the lock used when pages are appended, so a cancelled job's
            // page cannot be added after the clear.
            synchronized(roundTripPrices) {
                loadJob?.cancel()
                roundTripPrices.clear()
            }
            // Throws NullPointerException if either endpoint or its iata is missing; the same
            // holds for departDate below.
            getCalendarPrices(
                origin = wish.ticketsInfo.from?.iata!!,
                destination = wish.ticketsInfo.to?.iata!!,
                returnDate = wish.ticketsInfo.dates.returnDate,
                directFlights = wish.directFlights,
                withLuggage = wish.withLuggage,
            )
            // The new search starts with empty item lists and no error, so anything from the
            // previous search is dropped at once.
            _state.value.copy(
                departDate = wish.ticketsInfo.dates.departDate!!,
                returnDate = wish.ticketsInfo.dates.returnDate,
                toItems = emptyList(),
                fromItems = emptyList(),
                error = null,
                snappedToDepartureDate = false
            )
        }

        is Wish.BuildRoundTripItemsWish -> {
            // Prices are keyed by segmentsDepartureAt, and buildPriceChartItems then filters each
            // key's list by departureAt.
            val groupedChartPrices = roundTripPrices.groupBy { it.segmentsDepartureAt }
            _state.value.copy(
                fromItems = buildPriceChartItems(
                    startDate = wish.startDate,
                    selectedDate = wish.selectedDate,
                    chartPrices = groupedChartPrices,
                    minPricesMap = minPricesMap
                )
            )
        }

        is Wish.ToItemsLoaded -> {
            _state.value.copy(
                toItems = wish.items
            )
        }

        is Wish.FromItemsLoaded -> _state.value.copy(
            fromItems = wish.items
        )

        is Wish.LoadFailed -> {
            _state.value.copy(
                error = wish.error
            )
        }

        is Wish.SnapToDeparture -> _state.value.copy(snappedToDepartureDate = true)

        is Wish.DepartDateSelected -> {
            val currentState = _state.value
            // Marks the matching date as SELECTED unless it is a DUMMY item, and demotes any
            // previously selected item to NORMAL. If the date is missing or DUMMY, nothing ends up
            // selected.
            val json: List<PriceChartItem> = state.value.toItems.map {
                val newState = when {
                    it.date == wish.departDate && it.state != PriceChartItem.State.DUMMY -> {
                        PriceChartItem.State.SELECTED
                    }

                    it.state == PriceChartItem.State.SELECTED -> {
                        PriceChartItem.State.NORMAL
                    }

                    else -> it.state
                }
                it.copy(state = newState)
            }

            // One-way searches have no return chart, so only the departure list and date change.
            if (currentState.returnDate == null) {
                currentState.copy(
                    departDate = wish.departDate,
                    toItems = json
                )
            } else {
                val groupedChartPrices = roundTripPrices.groupBy { it.segmentsDepartureAt }
                // Keeps the return date from falling before the departure: with return on the 10th
                // and departure picked on the 12th, both become the 12th.
                val returnDate = if (wish.departDate > currentState.returnDate) {
                    wish.departDate
                } else {
                    currentState.returnDate
                }
                val fromItems = buildPriceChartItems(
                    startDate = wish.departDate,
                    selectedDate = returnDate,
                    chartPrices = groupedChartPrices,
                    minPricesMap = minPricesMap
                )
                currentState.copy(
                    departDate = wish.departDate,
                    returnDate = returnDate,
                    toItems = json,
                    fromItems = fromItems
                )
            }
        }

        is Wish.ReturnDateSelected -> {
            val groupedChartPrices = roundTripPrices.groupBy { it.segmentsDepartureAt }
            // Uses the departure date already in state; unlike DepartDateSelected, the return date
            // is not clamped here.
            val fromItems = buildPriceChartItems(
                startDate = _state.value.departDate,
                selectedDate = wish.returnDate,
                chartPrices = groupedChartPrices,
                minPricesMap = minPricesMap
            )
            _state.value.copy(
                returnDate = wish.returnDate,
                fromItems = fromItems
            )
        }

        is Wish.FromItemsUpdated -> {
            _state.value.copy(
                fromItems = wish.newItems
            )
        }

        is Wish.ToItemsUpdated -> {
            val currentState = _state.value
            // When no item in the new list is SELECTED, the wish is ignored and the state is
            // returned unchanged, including toItems.
            val depart = wish.newItems.selectedItem() ?: return currentState
            val groupedChartPrices = roundTripPrices.groupBy { it.segmentsDepartureAt }
            // Both dates are the chosen departure date, so the return chart opens on that day; the
            // returnDate in state is left unchanged.
            val json: List<PriceChartItem> = buildPriceChartItems(
                startDate = depart.date,
                selectedDate = depart.date,
                chartPrices = groupedChartPrices,
                minPricesMap = minPricesMap
            )
            currentState.copy(
                toItems = wish.newItems,
                fromItems = json
            )
        }
    }

    private fun buildQueryJson(queries: List<String>): String {
        val gson = QueryBuilder.serialize(queries)
        // Serialized queries go under the single key "query" of a JSON object whose text is the
        // request body for the use case.
        val obj = JSONObject().put("query", gson)
        return obj.toString()
    }

    private fun getCalendarPrices(
        origin: String,
        destination: String,
        returnDate: LocalDate?,
        directFlights: Boolean,
        withLuggage: Boolean
    ) {
        // Cancelled again here because getCalendarPrices can be called on its own, not only from
        // the search reducer.
        loadJob?.cancel()
        loadJob = runInBackground {
            // A non-null returnDate selects the paged round-trip request; otherwise one one-way
            // request is made.
            if (returnDate != null) {
                getRoundTripCalendarPrices(
                    origin = origin,
                    destination = destination,
                    offset = OFFSET_START,
                    limit = PAGE_SIZE,
                    directFlights = directFlights,
                    withLuggage = withLuggage
                )
            } else {
                getOneWayTripCalendarPrices(
                    origin = origin,
                    destination = destination,
                    directFlights = directFlights,
                    withLuggage = withLuggage
                )
            }
        }
    }

    /**
     * Recurses with offset advancing by limit (0, 2700, 5400, ...) until a page comes back shorter
     * than PAGE_SIZE. A last page of exactly PAGE_SIZE causes one more request, which returns
     * fewer rows and ends the paging.
     */
    private suspend fun getRoundTripCalendarPrices(
        origin: String,
        destination: String,
        offset: Int,
        limit: Int,
        directFlights: Boolean,
        withLuggage: Boolean
    ) {
        buildRoundTripQueries(origin, destination, offset, limit, directFlights, withLuggage).let {
            calendarPricesUseCase.getReturnChartPrices(buildQueryJson(it))
        }.onSuccess {
            val context = currentCoroutineContext()
            if (it.prices.size < PAGE_SIZE) {
                synchronized(roundTripPrices) {
                    // Throws CancellationException when a newer search has cancelled this job, so
                    // its page is not appended to the new search's cache.
                    context.ensureActive()
                    roundTripPrices.addAll(it.prices)
                }
                // Needs a non-null returnDate in state when the last page arrives, or the !!
                // throws.
                buildRoundTripItems(state.value.departDate, state.value.returnDate!!)
            } else {
                synchronized(roundTripPrices) {
                    context.ensureActive()
                    roundTripPrices.addAll(it.prices)
                }
                getRoundTripCalendarPrices(
                    origin = origin,
                    destination = destination,
                    offset = offset + limit,
                    limit = limit,
                    directFlights = directFlights,
                    withLuggage = withLuggage
                )
            }
        }.onFailure {
            Logger.log("Error getting initial calendar prices ${it.stackTrace} ${it.localizedMessage}")
            // The failure reaches the state only as LoadFailed, which sets error; trySend does not
            // suspend and its result is not checked.
            intentions.trySend(Wish.LoadFailed(it))
        }
    }

    /**
     * Fetches one request for the next year. Prices are keyed by their departure date, so a later
     * price for the same date replaces an earlier one. A null departureAt becomes a null key.
     */
    private suspend fun getOneWayTripCalendarPrices(
        origin: String,
        destination: String,
        directFlights: Boolean,
        withLuggage: Boolean
    ) {
        buildOneWayQueries(origin, destination, directFlights, withLuggage).let {
            calendarPricesUseCase.getCalendarPrices(buildQueryJson(it))
        }.onSuccess { response ->
            // Convert price map to calendar price items
            val items = priceItemBuilder.buildCalendarItems(
                priceMap = response.prices.associateBy { it.departureAt?.let { date -> DateUtils.toLocalDate2(date) } },
                startDate = state.value.departDate
            )
            intentions.trySend(Wish.ToItemsLoaded(items))
        }.onFailure {
            Logger.log("Error getting initial calendar prices $it ${it.localizedMessage}")
            intentions.trySend(Wish.LoadFailed(it))
        }
    }

    /**
     * For each key of chartPrices, keeps only prices departing on startDate and picks the
     * cheapest. Example: key D2 holds prices departing D1 at 120 and 90, and D3 at 50; with
     * startDate D1, D2 maps to the 90 price. Keys with no match are left out before the builder
     * gets the result.
     */
    private fun buildPriceChartItems(
        startDate: LocalDate,
        selectedDate: LocalDate,
        chartPrices: Map<LocalDate, List<ReturnChartPriceDTO>>,
        minPricesMap: Map<LocalDate, Double>
    ): List<PriceChartItem> {
        // Keep only prices whose departure matches startDate
        val filteredByReturnDate = chartPrices.mapValues { (_, value) ->
            value.filter { it.departureAt == startDate }
        }

        val minPrices = mutableMapOf<LocalDate, ReturnChartPriceDTO>()
        filteredByReturnDate.forEach { (date, value) ->
            if (value.isNotEmpty()) {
                minPrices[date] = value.minBy { it.value }
            }
        }

        return priceItemBuilder.build(
            startDate, selectedDate, minPrices, minPricesMap
        )
    }

    /**
     * Example: prices of 300 and 240 departing on one date give 240 / 2 = 120 for that date.
     */
    private suspend fun buildRoundTripItems(departDate: LocalDate, returnDate: LocalDate) {
        // Half of the lowest price for each departure date, computed in parallel
        val minValuesMap = roundTripPrices.groupBy { it.departureAt }
            .parallelMapEntries { (date, prices) -> date to (prices.minOf { it.value } / 2) }
            .toMap()
        // Store for later use
        minPricesMap.clear()
        // Cleared first so dates missing from this load do not keep values from an earlier search.
        minPricesMap.putAll(minValuesMap)

        // Wraps each halved minimum as a CalendarPriceDTO so the one-way builder path can produce
        // the departure chart.
        val priceMap = minValuesMap.mapValues { (date, minPrice) ->
            CalendarPriceDTO(
                DateUtils.toDate(date),
                minPrice,
                ""
            )
        }

        val items = priceItemBuilder.buildCalendarItems(
            priceMap = priceMap,
            startDate = departDate
        )
        // The departure chart is posted first, and the return chart then builds from the caches
        // filled above.
        intentions.trySend(Wish.ToItemsLoaded(items))
        intentions.trySend(Wish.BuildRoundTripItemsWish(departDate, returnDate))
    }

    private fun buildOneWayQueries(
        origin: String,
        destination: String,
        directFlights: Boolean,
        withLuggage: Boolean
    ): List<String> {
        val today = CalendarDate.today
        val query = mutableListOf<String>()

        val startDate = DateUtils.formatDate(today.date)
        // Both query builders request a window from today through today plus 365 days; the
        // currency code may be null.
        val endDate = DateUtils.formatDate(today.plusDays(365).date)

        query.add(
            QueryBuilder.buildOneWay(
                0,
                origin,
                destination,
                startDate,
                endDate,
                CurrencyHolder.currency?.code,
                directFlights,
                withLuggage
            )
        )
        return query
    }

    private fun buildRoundTripQueries(
        origin: String,
        destination: String,
        offset: Int,
        limit: Int,
        directFlights: Boolean,
        withLuggage: Boolean
    ): List<String> {
        val today = CalendarDate.today
        val query = mutableListOf<String>()

        val startDate = DateUtils.formatDate(today.date)
        val endDate = DateUtils.formatDate(today.plusDays(365).date)

        // The same window bounds both the departure and the return dates, and offset and limit
        // select the page.
        query.add(
            QueryBuilder.buildRoundTrip(
                0,
                origin,
                destination,
                startDate,
                endDate,
                startDate,
                endDate,
                CurrencyHolder.currency?.code,
                offset,
                limit,
                directFlights,
                withLuggage,
            )
        )
        return query
    }

    /**
     * Returns the first SELECTED item, or null when none is selected.
     */
    fun List<PriceChartItem>.selectedItem(): PriceChartItem? {
        return find { it.state == PriceChartItem.State.SELECTED }
    }

    companion object {
        private const val OFFSET_START = 0
        /**
         * Serves both as the request limit and as the size a page must reach for another page to
         * be requested.
         */
        private const val PAGE_SIZE = 2700
    }
}
