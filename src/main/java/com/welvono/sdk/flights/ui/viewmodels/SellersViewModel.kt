/*
 * Builds the seller offer items for one chosen ticket of a search result and tracks whether that
 * result is stale. Each Wish goes through reduce. A Search wish looks up the ticket, builds its
 * items and queues an ItemsLoaded wish, which then stores the items and the baggage flag in State.
 * A preference flow watched from init queues Ready and then ResultsOutdated on later update
 * requests, so the screen gets ShowResults and a stale flag.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.ticket.items.SellerItem
import app.ticket.items.hasValidSellerTariffs
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder as SellerItemsBuilder
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SellersViewModel(
    private val commonPrefs: CommonPreferences,
    private val flightsPreferences: FlightsPreferences,
    private val sellerItemsBuilder: SellerItemsBuilder,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : BaseViewModel<SellersViewModel.Wish, SellersViewModel.State, SellersViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    init {
        // Skip the current value and react only to later updates
        flightsPreferences.observeUpdateSearchResults()
            .drop(1)
            .onEach { shouldUpdate ->
                if (shouldUpdate) {
                    // Ready is queued first, so ShowResults is sent before the state is marked
                    // outdated.
                    intentions.trySend(Wish.Ready)
                    intentions.trySend(Wish.ResultsOutdated(true))
                }
            }.launchIn(viewModelScope)
    }

    private fun publishTicketItems(
        ticketId: String,
        cheapest: Boolean,
        searchResult: SearchResultsResponseDTO?,
        onlyBaggage: Boolean,
        initCall: Boolean
    ) {
        // In cheapest mode the id is matched against each direct flight's cheapest ticket,
        // otherwise against the plain ticket list; the first match wins.
        val ticket = if (cheapest) {
            searchResult?.directFlights?.find { it.cheapestTicket.id == ticketId }?.cheapestTicket
        } else {
            searchResult?.tickets?.find { it.id == ticketId }
        }

        val agentsData = searchResult?.agents

        // If nothing matches, no ItemsLoaded is queued, so the old items stay while Search still
        // updates the other State fields.
        if (ticket == null || agentsData == null) return

        val agents = agentsData.map { (_, agent) ->
            Agent(id = agent.id, name = agent.label.resolveDefaultName(commonPrefs.selectedLanguage, locale.value))
        }

        // Segments must not be empty or first() throws; a single segment gives an empty return
        // leg.
        val tickets: List<Item> =
            sellerItemsBuilder.buildTicketItems(
                ticket = ticket,
                agents = agentsData,
                toFlights = ticket.segments.first().flights,
                fromFlights = if (ticket.segments.size > 1) ticket.segments.last().flights else listOf(),
                onlyBaggage = onlyBaggage
            )

        // Only the initial call computes the flag from the built seller items; later calls, such
        // as rebuilding with onlyBaggage, keep the stored value.
        val isBaggageFilterAvailable = if (initCall) {
            !tickets.filterIsInstance<SellerItem>().hasValidSellerTariffs()
        } else {
            state.value.baggageFilterAvailable
        }

        // The items are sent as a new wish rather than written here, because reduce returns its
        // own copied state for the Search wish.
        intentions.trySend(Wish.ItemsLoaded(items = tickets, baggageAvailable = isBaggageFilterAvailable))
    }

    override fun reduce(wish: Wish): State {
        var state: State = this.state.value

        when (wish) {
            is Wish.Search -> {
                publishTicketItems(
                    ticketId = wish.ticketId,
                    cheapest = wish.cheapest,
                    searchResult = wish.searchResult,
                    onlyBaggage = wish.onlyBaggage,
                    initCall = wish.initial
                )

                // Stale when an update was requested or the trigger time has passed, e.g. a
                // trigger of 1000 with a clock of 1500 gives true.
                state = state.copy(
                    ticketId = wish.ticketId,
                    cheapest = wish.cheapest,
                    searchResult = wish.searchResult,
                    resultsOutdated = flightsPreferences.isUpdateSearchResults || System.currentTimeMillis() > flightsPreferences.resultsOutdatedTriggerTime
                )
            }
            is Wish.ItemsLoaded -> state = state.copy(items = wish.items, baggageFilterAvailable = wish.baggageAvailable)
            is Wish.ResultsOutdated -> state = state.copy(resultsOutdated = wish.resultsOutdated)
            is Wish.Ready -> {
                // Ready leaves the state unchanged and only emits the side effect.
                sideEffectChannel.trySend(SideEffect.ShowResults)
            }
        }

        return state
    }

    internal data class State(
        val ticketId: String = "",
        val cheapest: Boolean = false,
        val searchResult: SearchResultsResponseDTO? = null,
        val items: List<Item> = emptyList(),
        val resultsOutdated: Boolean = false,
        val baggageFilterAvailable: Boolean = false
    )

    internal sealed class Wish {
        internal class Search(
            val ticketId: String,
            val cheapest: Boolean,
            val searchResult: SearchResultsResponseDTO?,
            val onlyBaggage: Boolean,
            val initial: Boolean = true
        ) : Wish()

        internal class ResultsOutdated(val resultsOutdated: Boolean) : Wish()
        internal class ItemsLoaded(val items: List<Item>, val baggageAvailable: Boolean) : Wish()
        internal object Ready : Wish()
    }

    internal sealed class SideEffect {
        object ShowResults : SideEffect()
    }
}
