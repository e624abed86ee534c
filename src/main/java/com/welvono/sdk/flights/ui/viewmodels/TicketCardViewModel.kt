/*
 * Drives a flight ticket card screen as a reducer: each Wish becomes a new State in reduce, and
 * several wishes also start work that reports back by queuing more wishes through intentions.
 * SelectTicket finds the ticket in the held search result, optionally fetches schedule data, and
 * builds the card items plus a screenshot variant. Search polls the results endpoint until the
 * search is over, then Proceed picks the ticket by signature and loops back into SelectTicket. Two
 * preference flows observed from init rebuild the card when the price display mode changes and
 * mark results outdated when an update is requested. NotifyUser side effects are emitted on
 * Refresh and when Reset meets outdated results.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.listitems.ErrorLoadingItem as ErrorItem
import app.flights.search.toFiltersRequest
import app.flights.search.toInternalFiltersRequest
import app.ticket.items.FlightCardItem
import app.ticket.items.FlightTimeSelectionItem
import app.ticket.items.TicketCardSkeletonItem as LoadingItem
import app.ticket.items.TicketCardHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.welvono.sdk.internal.network.utils.RequestError as ApiException
import org.json.JSONObject
import query.buildScheduleQuery
import usecases.GetScheduleTicketsUseCase
import usecases.SearchResultsUseCase

/**
 * Holds an application Context only to resolve the theme colour of the error item, which the lint
 * suppression covers. All card data lives in one State flow. The helpers that change the card
 * never return state; they queue wishes or launch coroutines that queue them.
 */
@SuppressLint("StaticFieldLeak")
internal class TicketCardViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val ticketCardBuilder: FlightTicketItemsBuilder,
    private val flightsPreferences: FlightsPreferences,
    private val getScheduleTicketsUseCase: GetScheduleTicketsUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<TicketCardViewModel.Wish, TicketCardViewModel.State, TicketCardViewModel.SideEffect>() {

    /**
     * Starts from an empty State with no items, empty price and ids, and a null signature and
     * search result.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Holds the subscription to the update-search-results flag; it is cancelled before being
     * replaced, so at most one such subscription is kept here.
     */
    private var preferencesJob: Job? = null

    /**
     * Runs for every wish against the current state. Branches that call prepareItems, search or
     * selectTicketBySignature only trigger queued wishes or coroutines, so their outcome reaches
     * the state through later reduce calls, not through the value returned here.
     */
    override fun reduce(wish: Wish): State = with(state.value) {
        when (wish) {
            is Wish.SetItems -> copy(items = wish.items)
            is Wish.SetItemsForScreenshot -> copy(itemsForScreenshot = wish.items)
            is Wish.SetPrice -> with(wish.price) {
                // Replaces only the last space with a non-breaking one so the amount and its
                // currency stay together; for example "1 250 USD" becomes "1 250" + NBSP + "USD"
                // while the thousands separator stays an ordinary space.
                val lastSpaceIndex = lastIndexOf(" ")
                val tail = this.substring(lastSpaceIndex + 1)

                val head = substring(0, lastSpaceIndex)

                copy(price = head + "\u00a0" + tail)
            }

            is Wish.SetWithBaggage -> copy(withBaggage = wish.withBaggage)
            is Wish.SetProposalId -> copy(proposalId = wish.proposalId)
            is Wish.SetAgentName -> copy(agentName = wish.agentName)
            is Wish.SetLuggageChecked -> {
                // Rebuilds from the current state with only the luggage flag changed; items arrive
                // through SetItems, and the new flag is stored in state.isLuggageChecked.
                prepareItems(
                    ticketId,
                    cheapest,
                    searchResult,
                    wish.isChecked,
                    resultUrl,
                    searchId,
                    signature,
                    ticketsInfo,
                )
                copy(isLuggageChecked = wish.isChecked)
            }
            is Wish.SetResultsOutdated -> copy(resultsOutdated = wish.resultsOutdated)
            is Wish.Refresh -> {
                // Refresh changes no state; it only emits NotifyUser and returns the current state
                // unchanged.
                sideEffectChannel.trySend(SideEffect.NotifyUser)
                this
            }
            is Wish.SetTicketShowing -> copy(ticketShowing = wish.ticketShowing)
            is Wish.SetSharingShowing -> copy(sharingShowing = wish.sharingShowing)
            is Wish.Reset -> {
                // Closing while results are marked outdated emits NotifyUser; in both cases the
                // sharing flag is cleared.
                if (resultsOutdated) {
                    sideEffectChannel.trySend(SideEffect.NotifyUser)
                }
                copy(sharingShowing = false)
            }
            is Wish.SetLastUpdateTimestamp -> copy(lastUpdateTimestamp = wish.lastUpdateTimestamp)
            is Wish.SetSearchResult -> copy(searchResult = wish.searchResult)
            is Wish.Proceed -> {
                // Reads the signature stored by Search and the search result stored by
                // SetSearchResult, which the polling loop queues just before Proceed.
                selectTicketBySignature(signature, searchResult)
                this
            }
            is Wish.SetDirectFlightGroupKey -> copy(directFlightGroupKey = wish.directFlightGroupKey)
            is Wish.SetSignature -> copy(signature = wish.signature)
            is Wish.SetGroupCarriers -> copy(
                savedFilter = savedFilter.copy(
                    groupedCarriers = wish.groupCarriers.orEmpty()
                )
            )

            is Wish.Failed -> copy(
                items = listOf(
                    ErrorItem(
                        wish.exc,
                        context.getColorFromAttr(R.attr.ta_surfaceSecondary)
                    )
                ),
                lastUpdateTimestamp = 0L,
            )

            is Wish.SelectTicket -> {
                // Готовим элементы карточки билета
                prepareItems(
                    wish.ticketId,
                    wish.cheapest,
                    wish.searchResult,
                    wish.isLuggageChecked,
                    wish.resultUrl,
                    wish.searchId,
                    wish.signature,
                    wish.ticketsInfo,
                )

                // Results count as outdated when an update was requested or the current time is
                // past the stored trigger time; for example a trigger time one minute in the past
                // marks the card outdated even while the flag is false.
                val isOutdated = flightsPreferences.isUpdateSearchResults
                    || System.currentTimeMillis() > flightsPreferences.resultsOutdatedTriggerTime

                // Shows a single loading item; the built card items reach the state only through
                // the SetItems wish queued by prepareItems, or a Failed wish replaces them with
                // the error item.
                copy(
                    items = listOf(LoadingItem()),
                    ticketId = wish.ticketId,
                    cheapest = wish.cheapest,
                    searchResult = wish.searchResult,
                    isLuggageChecked = wish.isLuggageChecked,
                    resultsOutdated = isOutdated,
                    resultUrl = wish.resultUrl,
                    searchId = wish.searchId,
                    signature = wish.signature,
                    savedFilter = wish.filter,
                    ticketsInfo = wish.ticketsInfo,
                )
            }

            is Wish.Search -> {
                // Rebuilds the filter request from the saved filter, the ticket dates in
                // ticketsInfo and the filter boundaries of the previous search result, if there is
                // one.
                val checkBoundaries = ticketsInfo.dates
                val prevSearchResult = searchResult
                val searchFilters = savedFilter.toFiltersRequest(checkBoundaries, prevSearchResult?.filterBoundaries, true)

                search(
                    resultUrl,
                    searchId,
                    searchFilters,
                    wish.signature,
                )
                // Shows a loading item while polling and keeps the requested signature, which
                // Proceed later uses to pick the ticket.
                copy(items = listOf(LoadingItem()), signature = wish.signature)
            }
        }
    }

    init {
        // Each emission of the price display preference re-sends SelectTicket built from the
        // current state, so the card is rebuilt with prices in the new mode.
        commonPrefs.flightDisplayPriceFlow
            .onEach {
                with(state.value) {
                    // При смене способа отображения цены пересобираем карточку билета
                    intentions.trySend(
                        Wish.SelectTicket(
                            ticketId,
                            cheapest,
                            searchResult,
                            isLuggageChecked,
                            resultUrl,
                            searchId,
                            signature,
                            savedFilter,
                            ticketsInfo
                        )
                    )
                }
            }.launchIn(viewModelScope)

        preferencesJob?.cancel()
        // Only true values act: Refresh is requested when neither the card nor sharing is open,
        // and in either case results are marked outdated; false values are ignored.
        preferencesJob = flightsPreferences.observeUpdateSearchResults()
            .onEach {
                if (it) {
                    if (!state.value.ticketShowing && !state.value.sharingShowing) {
                        // Если карточка и шаринг не открыты, запрашиваем обновление
                        intentions.trySend(Wish.Refresh)
                    }
                    // Помечаем результаты как устаревшие
                    intentions.trySend(Wish.SetResultsOutdated(true))
                }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Snapshot of the card screen. ticketId, cheapest, searchResult, resultUrl, searchId,
     * signature, savedFilter and ticketsInfo hold the inputs of the last SelectTicket and are
     * reused by SetLuggageChecked, Search and the price display observer to rebuild the card;
     * items and itemsForScreenshot hold the two built lists.
     */
    data class State(
        val items: List<Item> = listOf(),
        val itemsForScreenshot: List<Item> = listOf(),
        val price: String = "",
        val withBaggage: Boolean = false,
        val ticketId: String = "",
        val cheapest: Boolean = false,
        val searchResult: SearchResultsResponseDTO? = null,
        val isLuggageChecked: Boolean = false,
        val resultsOutdated: Boolean = false,
        val proposalId: String = "",
        val agentName: String = "",
        val ticketShowing: Boolean = false,
        val sharingShowing: Boolean = false,
        val resultUrl: String = "",
        val searchId: String = "",
        val signature: String? = null,
        val rvState: Parcelable? = null,
        val lastUpdateTimestamp: Long = 0,
        val savedFilter: SavedFilter = SavedFilter(),
        val ticketsInfo: TicketsInfo = TicketsInfo(),
        val directFlightGroupKey: String = "",
    )

    /**
     * Inputs to reduce. Most Set wishes copy one value into state; SelectTicket, Search, Proceed,
     * SetLuggageChecked, Refresh, Reset and Failed start work, emit side effects or build items.
     */
    sealed class Wish {
        class SetLuggageChecked(
            val isChecked: Boolean,
        ) : Wish()

        object Reset : Wish()

        /**
         * Starts polling; a non-null signature is sent as the single required ticket and later
         * used by Proceed to choose the ticket.
         */
        class Search(
            val signature: String?,
        ) : Wish()

        /**
         * Carries everything needed to build a card; cheapest set with a null signature makes
         * prepareItems look the ticket up among the cheapest tickets of direct flights instead of
         * the plain ticket list.
         */
        class SelectTicket(
            val ticketId: String,
            val cheapest: Boolean,
            val searchResult: SearchResultsResponseDTO?,
            val isLuggageChecked: Boolean,
            val resultUrl: String,
            val searchId: String,
            val signature: String?,
            val filter: SavedFilter,
            val ticketsInfo: TicketsInfo,
        ) : Wish()

        object Refresh : Wish()

        class SetAgentName(
            val agentName: String,
        ) : Wish()

        class SetWithBaggage(
            val withBaggage: Boolean,
        ) : Wish()

        class SetGroupCarriers(
            val groupCarriers: List<String>?
        ) : Wish()

        class SetDirectFlightGroupKey(
            val directFlightGroupKey: String,
        ) : Wish()

        class SetPrice(val price: String) : Wish()

        class SetProposalId(val proposalId: String) : Wish()

        class SetSearchResult(val searchResult: SearchResultsResponseDTO) : Wish()

        class SetSignature(val signature: String?) : Wish()

        class SetLastUpdateTimestamp(val lastUpdateTimestamp: Long) : Wish()

        class SetResultsOutdated(val resultsOutdated: Boolean) : Wish()

        class SetSharingShowing(val sharingShowing: Boolean) : Wish()

        class SetTicketShowing(val ticketShowing: Boolean) : Wish()

        class Failed(val exc: Throwable) : Wish()

        class SetItems(val items: List<Item>) : Wish()

        class SetItemsForScreenshot(val items: List<Item>) : Wish()

        object Proceed : Wish()
    }

    /**
     * Sent through sideEffectChannel on Refresh and on Reset while results are outdated.
     */
    sealed class SideEffect {
        object NotifyUser : SideEffect()
    }

    /**
     * Resolves the ticket from the previous search result and queues the card items. With cheapest
     * set and a non-empty resultUrl it first fetches schedule data in a coroutine, so items arrive
     * later and a failure becomes a Failed wish; otherwise items are built at once without
     * schedule data.
     */
    private fun prepareItems(
        ticketId: String,
        cheapest: Boolean,
        prevSearchResult: SearchResultsResponseDTO?,
        prevIsLuggageChecked: Boolean,
        resultUrl: String,
        searchId: String,
        signature: String?,
        ticketsInfo: TicketsInfo,
    ) {
        // Without a signature, stores the group key of the direct flight whose cheapest ticket has
        // this id, or an empty key when none matches; buildTicketQuery falls back to the stored
        // key.
        if (signature == null) {
            val groupKey = prevSearchResult?.directFlights
                ?.find { it.cheapestTicket.id == ticketId }
                ?.groupKey
                .orEmpty()
            intentions.trySend(Wish.SetDirectFlightGroupKey(groupKey))
        }

        // For example, cheapest true and signature null searches directFlights; cheapest true with
        // a signature, or cheapest false, searches tickets by id. A null ticket makes
        // applyTicketItems return without queuing items.
        val ticket = when {
            cheapest && signature == null -> prevSearchResult
                ?.directFlights
                ?.find { it.cheapestTicket.id == ticketId }
                ?.cheapestTicket

            else -> prevSearchResult?.tickets?.find { ticket -> ticket.id == ticketId }
        }

        if (cheapest && resultUrl.isNotEmpty()) {
            viewModelScope.launch {
                val url = buildTicketsApiUrl(resultUrl)
                val query = buildTicketQuery(
                    ticketId,
                    searchId,
                    signature,
                    ticket?.signature,
                    prevSearchResult
                )
                val result = getScheduleTicketsUseCase.getScheduleTickets(url, query)

                // Group carriers from the schedule response are stored before the items are built,
                // and the response itself is passed to the item builder.
                result.onSuccess { value ->
                    val groupCarriers = value.data.search?.ticket?.groupCarriers
                    intentions.trySend(Wish.SetGroupCarriers(groupCarriers))
                    applyTicketItems(ticket, value, prevSearchResult, prevIsLuggageChecked, ticketsInfo)
                }

                result.onFailure {
                    // The original error is passed on to the error item.
                    sendWish(Wish.Failed(it))
                }
            }
        } else {
            applyTicketItems(ticket, null, prevSearchResult, prevIsLuggageChecked, ticketsInfo)
        }
    }

    /**
     * Builds the visible items and a screenshot variant, then queues the header's price, baggage
     * flag, proposal id and agent name, followed by both lists. Returns without queuing anything
     * when the ticket or the agents of the search result are missing, which leaves the loading
     * item on screen.
     */
    private fun applyTicketItems(
        ticket: TicketsDTO?,
        scheduleTickets: TicketScheduleResponseDTO?,
        searchResult: SearchResultsResponseDTO?,
        isLuggageChecked: Boolean,
        ticketsInfo: TicketsInfo,
    ) {
        val target = ticket ?: return
        val agents = searchResult?.agents ?: return

        var items =
            ticketCardBuilder.buildItems(
                ticket = target,
                scheduleTickets = scheduleTickets,
                agents = agents,
                baggageSwitchChecked = isLuggageChecked,
                flightLegs = searchResult.flightLegs,
                places = searchResult.places,
                airlines = searchResult.airlines,
                forScreenshot = false,
                ticketsInfo = ticketsInfo,
            )
        // Screenshot list: header and flight cards are flagged for screenshot, time selection
        // items are dropped, and every other item is kept in its order.
        var itemsForScreenshot = items
            .map {
                when (it) {
                    is TicketCardHeaderItem -> it.copy(forScreenShot = true)
                    is FlightCardItem -> it.copy(forScreenShot = true)
                    else -> it
                }
            }
            .toMutableList()
            .also { list ->
                list.removeAll { it is FlightTimeSelectionItem }
            }

        // The header item supplies the values the state keeps outside the item list.
        val headerItem = items.find { it is TicketCardHeaderItem } as TicketCardHeaderItem

        intentions.trySend(Wish.SetPrice(headerItem.price))
        intentions.trySend(Wish.SetWithBaggage(headerItem.withBaggage))
        intentions.trySend(Wish.SetProposalId(headerItem.proposalId))
        intentions.trySend(Wish.SetAgentName(headerItem.agent.name))
        intentions.trySend(Wish.SetItems(items))
        intentions.trySend(Wish.SetItemsForScreenshot(itemsForScreenshot))
    }

    /**
     * Keeps the text between the first dot of resultUrl and the .tripdeals.example suffix and puts
     * it into the tickets API host; for example a resultUrl of p.q.tripdeals.example yields q as
     * the inserted label.
     */
    private fun buildTicketsApiUrl(resultUrl: String) = buildString {
        append("https://tickets-api.")
        append(
            resultUrl.substring(
                resultUrl.indexOf(".") + 1,
                resultUrl.indexOf(".tripdeals.example")
            )
        )
        append(".airfares.example/blet/wl/query")
    }

    /**
     * Polls the results endpoint built from resultUrl on the IO dispatcher. Each request sends the
     * filters, the stored lastUpdateTimestamp, the sort of the saved filter and whether prices are
     * per person. A finished search queues Proceed; an unfinished one or an HTTP 304 waits
     * retryDelayMs and calls search again, which launches a new coroutine with the same arguments.
     */
    private fun search(
        resultUrl: String,
        searchId: String,
        filter: FiltersRequestDTO,
        signature: String?,
    ) {
        val url = buildString {
            append("https://")
            append(resultUrl)
            append("/search/wl/results")
        }

        viewModelScope.launch(Dispatchers.IO) {
            // pricePerPerson is true only when the display preference equals
            // FlightPriceDisplay.SINGLE; requiredTickets is a one-element list with the signature,
            // or empty when it is null.
            val result = searchResultsUseCase.searchTickets(
                url = url,
                searchId = searchId,
                limit = null,
                pricePerPerson = commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id,
                order = state.value.savedFilter.selectedSort.sortId,
                dto = SearchResultsRequestDTO(
                    filters = filter,
                    lastUpdateTimestamp = state.value.lastUpdateTimestamp,
                    requiredTickets = signature?.let { listOf(signature) }.orEmpty(),
                )
            )
            // A null body, or tickets returned without any flight legs, is treated as a failure
            // carrying a bare Throwable.
            result.onSuccess { searchResult ->
                if (searchResult == null) {
                    sendWish(Wish.Failed(Throwable()))
                } else if (searchResult.flightLegs.isEmpty() && searchResult.tickets.isNotEmpty()) {
                    sendWish(Wish.Failed(Throwable()))
                } else {
                    // The timestamp and result are queued before Proceed so Proceed finds them in
                    // state; the next poll reads the timestamp from state after the delay.
                    intentions.trySend(Wish.SetLastUpdateTimestamp(searchResult.lastUpdateTimestamp))
                    intentions.trySend(Wish.SetSearchResult(searchResult))
                    if (searchResult.isOver) {
                        intentions.trySend(Wish.Proceed)
                    } else {
                        // Поиск ещё не завершён: повторяем запрос после паузы
                        delay(retryDelayMs)
                        search(resultUrl, searchId, filter, signature)
                    }
                }
            }
            result.onFailure {
                // 304 is handled as no new data yet and retried like an unfinished search; any
                // other error shows the error item, and Failed also resets the timestamp to 0.
                if (it is ApiException.HttpException && it.code() == 304) {
                    delay(retryDelayMs)
                    search(resultUrl, searchId, filter, signature)
                } else {
                    sendWish(Wish.Failed(it))
                }
            }
        }
    }

    /**
     * Picks the first ticket whose signature equals the given one and queues SelectTicket for it,
     * keeping cheapest, luggage, URLs, filter and ticketsInfo from state; does nothing when there
     * is no search result.
     */
    private fun selectTicketBySignature(
        signature: String?,
        searchResult: SearchResultsResponseDTO?,
    ) {
        if (searchResult == null) {
            return
        }
        with(state.value) {
            searchResult.tickets.first { ticket -> ticket.signature == signature }
                .let {
                    intentions.trySend(
                        Wish.SelectTicket(
                            it.id,
                            cheapest,
                            searchResult,
                            isLuggageChecked,
                            resultUrl,
                            searchId,
                            it.signature,
                            savedFilter,
                            ticketsInfo
                        )
                    )
                }

        }
    }

    /**
     * Builds the JSON body with a single "query" field for the schedule request. Filters and their
     * boundaries come from state, not from the searchResult parameter, which serves only to find
     * the direct flight group key; that key falls back to the stored directFlightGroupKey.
     */
    private fun buildTicketQuery(
        ticketId: String,
        searchId: String,
        signature: String?,
        ticketSignature: String?,
        searchResult: SearchResultsResponseDTO?,
    ): String {
        with(state.value) {
            val filter = savedFilter
            val checkBoundaries = ticketsInfo.dates
            val prevSearchResult = this.searchResult
            val searchFilters = filter.toFiltersRequest(checkBoundaries, prevSearchResult?.filterBoundaries)

            val filterJson = searchFilters.toInternalFiltersRequest().toString()
            val lang = locale.value
            // The selected country's code is used when set; otherwise the locale string is sent as
            // the country code as well.
            val countryCode = commonPrefs.selectedCountry?.code ?: locale.value
            // The explicit signature wins, then the found ticket's own signature, then an empty
            // string.
            val s = signature ?: ticketSignature.orEmpty()

            val groupKey = searchResult?.directFlights?.find { it.cheapestTicket.id == ticketId }?.groupKey
                ?: directFlightGroupKey

            val query = buildScheduleQuery(
                searchId = searchId,
                lang = lang,
                countryCode = countryCode,
                filterJson = filterJson,
                signature = s,
                groupKey = groupKey,
            )
            return JSONObject()
                .put("query", query)
                .toString()
        }
    }

    companion object {
        /**
         * Pause between polls of an unfinished search or one answered with 304: 3000 ms.
         */
        private const val retryDelayMs = 3000L
    }
}
