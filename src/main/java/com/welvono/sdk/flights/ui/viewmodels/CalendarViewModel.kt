/*
 * Turns calendar taps into a depart/return selection and derives prices for it: a price string for
 * the button and price items for the chosen days. A SelectDates wish leads to onDatesSelected,
 * which computes the new FlightDates, sends it back as SetSelectedDates and then starts price work
 * through handleSelectedDates. Network results come back as SetCalendarPrices, SetPriceItems and
 * SetPrice wishes that reduce folds into State. Two coroutine handles, job and priceJob, are each
 * cancelled before being replaced, so a stale request cannot overwrite prices for a newer
 * selection.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.flights.ui.builders.FlightAlarmBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.formatDate
import com.welvono.sdk.internal.utils.CalendarDefaults
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.toCalendarDate
import com.welvono.sdk.internal.utils.toLocalDate
import converters.ReturnPriceConverter
import items.TicketItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import com.welvono.sdk.internal.logger.Logger
import org.json.JSONObject
import queries.QueryBuilder
import ru.cleverpumpkin.calendar.CalendarDate
import usecases.CalendarPricesUseCase

internal class CalendarViewModel(
    private val calendarPricesUseCase: CalendarPricesUseCase,
    private val calendarPriceItemBuilder: FlightAlarmBuilder,
    private val commonPrefs: CommonPreferences,
) : BaseViewModel<CalendarViewModel.Wish, CalendarViewModel.State, CalendarViewModel.SideEffect>() {

    /**
     * Handle of the running calendar-price list request; getCalendarPrices cancels it before
     * launching the next one.
     */
    private var job: Job? = null

    /**
     * Handle of the running button-price request; handleSelectedDates cancels it before emitting
     * or fetching a new price.
     */
    private var priceJob: Job? = null

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Only the Set wishes change State; SelectDates and ClearSelection start work or a side effect
     * and return the state unchanged.
     */
    override fun reduce(wish: Wish): State {
        val currentState = state.value
        return when (wish) {
            is Wish.SelectDates -> {
                // A null date list is ignored and leaves the selection as it was.
                wish.selectedDates?.let { dates -> onDatesSelected(dates, wish.ticketsInfo) }
                currentState
            }
            is Wish.SetSelectedDates -> currentState.copy(selectedDates = wish.selectedDates)
            is Wish.ClearSelection -> {
                // The selection is not reset here; the current dates are only sent out as a side
                // effect.
                sideEffectChannel.trySend(SideEffect.ShowSelectedDates(currentState.selectedDates))
                currentState
            }

            is Wish.SetCalendarPrices -> currentState.copy(calendarPrices = wish.calendarPrices)
            is Wish.SetPriceItems -> currentState.copy(calendarPriceItems = wish.calendarPriceItems)
            is Wish.SetPrice -> currentState.copy(price = wish.price)
        }
    }

    /**
     * Fetches prices only to find the one for the selected day, then emits it as the button price
     * without storing the list in State.
     */
    private fun getPriceForButton(
        ticketsInfo: TicketsInfo,
        departDate: CalendarDate?,
        returnDate: CalendarDate?,
    ) {
        // Without both IATA codes nothing is launched, and priceJob keeps its previous, already
        // cancelled value.
        val origin = ticketsInfo.from?.iata ?: return
        val destination = ticketsInfo.to?.iata ?: return

        priceJob = viewModelScope.launch(Dispatchers.IO) {
            // A selection with no depart date ends the coroutine without emitting any price.
            departDate ?: return@launch
            // With a return date the price comes from the return-price list built around the
            // depart date, and it is matched on the return date.
            if (returnDate != null) {
                val queries = buildQueriesForDate(departDate, origin, destination)

                calendarPricesUseCase.getReturnCalendarPrices(
                    query = buildRequestBody(queries),
                ).onSuccess { response ->
                    val prices = response.prices.map { ReturnPriceConverter.convert(it, origin) }
                    emitPriceForDate(prices, returnDate)
                }.onFailure {
                    Logger.error("Error getting initial calendar prices $it ${it.localizedMessage}")
                }
            } else {
                // One-way: the year-long list from today is searched for the depart date itself.
                val queries = buildDefaultQueries(origin, destination)

                calendarPricesUseCase.getCalendarPrices(
                    query = buildRequestBody(queries),
                ).onSuccess { response ->
                    emitPriceForDate(response.prices, departDate)
                }.onFailure {
                    Logger.error("Error getting initial calendar prices $it ${it.localizedMessage}")
                }
            }
        }
    }

    /**
     * Reads the previous selection from state and combines it with the newly picked dates.
     */
    private fun onDatesSelected(selectedDates: List<CalendarDate>, ticketsInfo: TicketsInfo) {
        val departDate = state.value.selectedDates.departDate
        val returnDate = state.value.selectedDates.returnDate

        // Example: the stored depart date is the 10th with no return. Picking the 15th gives 10th
        // to 15th, and picking the 10th again gives a same-day round trip. With both dates already
        // set, picking the 20th restarts at the 20th with no return.
        val wish = when (selectedDates.size) {
            0 -> Wish.SetSelectedDates(
                selectedDates = SelectedDates.FlightDates(
                    departDate = null,
                    returnDate = null,
                ),
            )
            // A single picked date starts a selection, completes it with a return date or restarts it
            1 -> when {
                departDate == null && returnDate == null -> {
                    Wish.SetSelectedDates(
                        selectedDates = SelectedDates.FlightDates(
                            departDate = selectedDates.first().toLocalDate(),
                            returnDate = null,
                        ),
                    )
                }
                // Reached only with a stored depart date, because the case with both dates null
                // matched above.
                departDate != selectedDates.first().toLocalDate() && returnDate == null -> {
                    Wish.SetSelectedDates(
                        selectedDates = SelectedDates.FlightDates(
                            departDate = departDate,
                            returnDate = selectedDates.first().toLocalDate(),
                        ),
                    )
                }
                departDate == selectedDates.first().toLocalDate() && returnDate == null -> {
                    Wish.SetSelectedDates(
                        selectedDates = SelectedDates.FlightDates(
                            departDate = selectedDates.first().toLocalDate() ?: CalendarDefaults.defaultDate(),
                            returnDate = selectedDates.first().toLocalDate(),
                        ),
                    )
                }
                else -> {
                    // Covers a full existing selection, and also a stored return date with no
                    // depart date.
                    Wish.SetSelectedDates(
                        selectedDates = SelectedDates.FlightDates(
                            departDate = selectedDates.first().toLocalDate() ?: CalendarDefaults.defaultDate(),
                            returnDate = null,
                        ),
                    )
                }
            }
            else -> Wish.SetSelectedDates(
                selectedDates = SelectedDates.FlightDates(
                    departDate = selectedDates.first().toLocalDate() ?: CalendarDefaults.defaultDate(),
                    returnDate = selectedDates.last().toLocalDate(),
                ),
            )
        }

        // handleSelectedDates works from the computed dates rather than state.value, so it does
        // not depend on when this wish is reduced.
        intentions.trySend(wish)

        wish.selectedDates.handleSelectedDates(ticketsInfo, selectedDates)
    }

    private fun SelectedDates.FlightDates.handleSelectedDates(
        ticketsInfo: TicketsInfo,
        selectedDates: List<CalendarDate>,
    ) {
        val departDate = departDate.toCalendarDate()
        val returnDate = returnDate.toCalendarDate()

        priceJob?.cancel()
        // With no cached list but a non-empty pick, the button price is fetched. Otherwise it is
        // looked up in the cache, on the return date if there is one, else on the depart date. An
        // empty pick with an empty cache emits an empty price.
        if (state.value.calendarPrices.isEmpty() && selectedDates.isNotEmpty()) {
            getPriceForButton(ticketsInfo, departDate, returnDate)
        } else {
            emitPriceForDate(state.value.calendarPrices, returnDate ?: departDate)
        }
        // The price list is always reloaded for the new selection, independently of the button
        // price.
        getCalendarPrices(ticketsInfo, departDate, returnDate)
    }

    private fun getCalendarPrices(
        ticketsInfo: TicketsInfo,
        departDate: CalendarDate?,
        returnDate: CalendarDate?,
    ) {
        val origin = ticketsInfo.from?.iata ?: return
        val destination = ticketsInfo.to?.iata ?: return

        job?.cancel()

        job = viewModelScope.launch {
            // With no depart date, or with a full round trip, the year-long list is loaded. A
            // depart date alone loads return prices starting at that date.
            if (departDate == null || returnDate != null) {
                val queries = buildDefaultQueries(origin, destination)

                calendarPricesUseCase.getCalendarPrices(
                    query = buildRequestBody(queries),
                ).onSuccess { response ->
                    intentions.trySend(Wish.SetCalendarPrices(response.prices))
                    // The full list goes into State, but price items are built only for entries on
                    // the depart or return date.
                    emitPriceItemsInRange(response.prices, departDate, returnDate)
                }.onFailure {
                    Logger.error("Error getting initial calendar prices $it ${it.localizedMessage}")
                }
            } else {
                val queries = buildQueriesForDate(departDate, origin, destination)

                calendarPricesUseCase.getReturnCalendarPrices(
                    query = buildRequestBody(queries),
                ).onSuccess { response ->
                    val prices = response.prices.map { ReturnPriceConverter.convert(it, origin) }
                    intentions.trySend(Wish.SetCalendarPrices(prices))
                    // Return is passed as null, so items are kept for the depart date and for
                    // entries whose departureAt is null.
                    emitPriceItemsInRange(prices, departDate,null)
                }.onFailure {
                    Logger.error("Error getting initial calendar prices $it ${it.localizedMessage}")
                }
            }
        }
    }

    /**
     * Builds a single query whose departure window runs from today to 365 days ahead. The currency
     * is null when none is selected.
     */
    private fun buildDefaultQueries(origin: String, destination: String): List<String> {
        val today = CalendarDate.today
        val queries = mutableListOf<String>()
        queries.add(
            QueryBuilder.buildQuery(
                0,
                origin,
                destination,
                departureAtFrom = today.date.formatDate(),
                departureAtTo = today.plusDays(365).date.formatDate(),
                currency = commonPrefs.selectedCurrency?.code,
            ),
        )
        return queries
    }

    /**
     * The departure window covers the depart date and the 29 days after it. For example, a depart
     * date of 1 March ends on 30 March.
     */
    private fun buildQueriesForDate(
        departDate: CalendarDate,
        origin: String,
        destination: String,
    ): List<String> {
        val queries = mutableListOf<String>()
        queries.add(
            QueryBuilder.buildCalendarQuery(
                0,
                origin,
                destination,
                departureAt = departDate.date.formatDate(),
                departureAtFrom = departDate.date.formatDate(),
                departureAtTo = departDate.plusDays(29).date.formatDate(),
                currency = commonPrefs.selectedCurrency?.code,
            ),
        )
        return queries
    }

    /**
     * Joins the queries into one string and wraps it in a JSON object under the "query" key.
     */
    private fun buildRequestBody(queries: List<String>): String {
        val query = QueryBuilder.buildQueryString(queries)
        val json = JSONObject().put("query", query)
        return json.toString()
    }

    private fun emitPriceItemsInRange(
        calendarPrices: List<CalendarPriceDTO>,
        departDate: CalendarDate?,
        returnDate: CalendarDate?,
    ) {
        // Works on a copy, so the list passed in is left unchanged. An entry with a null
        // departureAt matches whenever either date is null.
        val filteredPrices = calendarPrices.toMutableList().apply {
            retainAll { price ->
                val priceDate = price.departureAt?.let { CalendarDate(it) }
                priceDate == departDate || priceDate == returnDate
            }
        }

        val priceItems = calendarPriceItemBuilder.build(filteredPrices)

        intentions.trySend(Wish.SetPriceItems(priceItems))
    }

    private fun emitPriceForDate(
        prices: List<CalendarPriceDTO>,
        date: CalendarDate?,
    ) {
        // The first match wins. A null date matches the first entry whose departureAt is null.
        val foundPrice = prices.find { dto ->
            val priceDate = dto.departureAt?.let { CalendarDate(it) }
            val selectedDate = date?.date?.let { CalendarDate(it) }
            priceDate == selectedDate
        }?.value

        if (foundPrice != null) {
            // With no selected currency the sign is empty, and the formatted price keeps its
            // trailing space.
            val selectedCurrencySign = commonPrefs.selectedCurrency?.sign.orEmpty()

            val price = PriceFormatter.formatPrice(foundPrice) + " $selectedCurrencySign"

            intentions.trySend(Wish.SetPrice(price))
        } else {
            // An empty string clears the button price when the selected day has no price.
            intentions.trySend(Wish.SetPrice(""))
        }
    }

    /**
     * Holds the selection, the last loaded price list, the items built for the selected days and
     * the button price text.
     */
    data class State(
        val selectedDates: SelectedDates.FlightDates = SelectedDates.FlightDates(),
        val calendarPrices: List<CalendarPriceDTO> = emptyList(),
        val calendarPriceItems: List<TicketItem> = emptyList(),
        val price: String = "",
    )

    sealed interface Wish {
        class SelectDates(val ticketsInfo: TicketsInfo, val selectedDates: List<CalendarDate>?) : Wish
        class SetSelectedDates(val selectedDates: SelectedDates.FlightDates) : Wish
        class SetCalendarPrices(val calendarPrices: List<CalendarPriceDTO>) : Wish
        class SetPriceItems(val calendarPriceItems: List<TicketItem>) : Wish
        class SetPrice(val price: String) : Wish
        /**
         * Asks for the current selection to be sent out as a ShowSelectedDates side effect,
         * without changing it.
         */
        object ClearSelection : Wish
    }

    sealed interface SideEffect {
        class ShowSelectedDates(val selectedDates: SelectedDates.FlightDates) : SideEffect
    }
}
