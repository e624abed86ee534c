/*
 * Drives an airport picker screen. User actions arrive as Wish values, and reduce turns each one
 * into a new State. Some wishes also start coroutines that post more wishes back through
 * intentions. Choosing a direction shows skeleton rows first, then fills items and cachedItems
 * with the built list. Typing cancels any running search and replaces items with results, a
 * zero-data row or an error row. Picking an airport stores it among the recent airports in
 * preferences and emits a selection side effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.AirportsItemBuilder
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import usecases.NearestAirportsUseCase
import usecases.SearchAirportsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SearchAirportsViewModel(
    private val context: Context,
    private val flightsPrefs: FlightsPreferences,
    private val airportsItemBuilder: AirportsItemBuilder,
    private val nearestAirportsUseCase: NearestAirportsUseCase,
    private val searchAirportsUseCase: SearchAirportsUseCase,
) : BaseViewModel<SearchAirportsViewModel.Wish, SearchAirportsViewModel.State, SearchAirportsViewModel.SideEffect>() {

    /**
     * Both lists start empty until the first DepartureToggled or SearchTextChanged sets the
     * skeleton rows.
     */
    override val _state = MutableStateFlow(State())

    sealed class Wish {

        object RecentRequested : Wish()

        class DepartureToggled(val depart: Boolean) : Wish()

        class ItemsLoaded(val items: List<Item>) : Wish()

        class SearchTextChanged(val text: String) : Wish()

        class AirportPicked(val airport: AirportDTO, val depart: Boolean) : Wish()

        class ErrorShown(val item: ErrorLoadingItem) : Wish()

        class ItemsUpdated(val items: List<Item>) : Wish()

    }

    data class State(
        val items: List<Item> = listOf(),
        val cachedItems: List<Item> = listOf(),
    )

    sealed class SideEffect {

        class ItemsShownEffect(
            val items: List<Item>
        ) : SideEffect()

        class AirportSelectedEffect(
            val airport: AirportDTO
        ) : SideEffect()

    }

    // Skeleton rows shown while results are loading
    private val items: MutableList<Item> = arrayListOf()
    /**
     * Holds the running search coroutine. search cancels it before starting a new one.
     */
    private var searchJob: Job? = null

    /**
     * Fills the placeholder list once with ten skeleton rows. reduce hands out this same list as
     * the loading state.
     */
    init {
        (0 until 10).forEach { _ ->
            items.add(SearchResultSkeletonItem())
        }
    }

    /**
     * For departures, the nearest-airport lookup runs in a coroutine, and a failed lookup becomes
     * an empty list. Arrivals skip the lookup and build at once from an empty list plus the saved
     * arrival airports. Both branches post ItemsLoaded and then ItemsUpdated, so cachedItems and
     * items receive the same list.
     */
    private fun initialSearch(depart: Boolean) {
        if (depart) {
            viewModelScope.launch {
                nearestAirportsUseCase
                    .getNearestAirports()
                    .getOrNull().orEmpty().let { nearestAirports ->
                        airportsItemBuilder.build(
                            nearestAirports,
                            depart,
                            flightsPrefs.departAirports
                        ).let { items ->
                            intentions.trySend(Wish.ItemsLoaded(items))
                            intentions.trySend(Wish.ItemsUpdated(items))
                        }
                    }
            }
        } else {
            airportsItemBuilder.build(
                listOf(),
                depart,
                flightsPrefs.arriveAirports
            ).let { items ->
                intentions.trySend(Wish.ItemsLoaded(items))
                intentions.trySend(Wish.ItemsUpdated(items))
            }
        }
    }

    /**
     * AirportPicked and RecentRequested leave the state unchanged. They act only through
     * preferences and side effects.
     */
    override fun reduce(wish: Wish): State {
        val currentState = state.value
        var newState = currentState
        when (wish) {
            is Wish.DepartureToggled -> {
                initialSearch(wish.depart)
                // Skeleton rows show right away. The built rows replace them when initialSearch
                // posts ItemsUpdated.
                newState = currentState.copy(items = items)
            }

            is Wish.SearchTextChanged -> {
                search(wish.text)
                // The skeleton rows stay until the search coroutine posts ItemsUpdated or
                // ErrorShown.
                newState = currentState.copy(items = items)
            }

            is Wish.ItemsLoaded -> newState = currentState.copy(
                cachedItems = wish.items
            )

            is Wish.ItemsUpdated -> newState = currentState.copy(
                items = wish.items
            )

            is Wish.AirportPicked -> {
                saveRecentAirport(wish.airport, wish.depart)
                sideEffectChannel.trySend(SideEffect.AirportSelectedEffect(wish.airport))
            }

            is Wish.RecentRequested -> {
                // Sends the skeleton list held in items, not cachedItems.
                sideEffectChannel.trySend(SideEffect.ItemsShownEffect(items = items))
            }

            is Wish.ErrorShown -> {
                // An error replaces the whole list with the single error row.
                newState = currentState.copy(items = listOf(wish.item))
            }
        }

        return newState
    }

    private fun search(query: String) {
        // Cancelling first stops an earlier, slower query from posting its results after a later
        // one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchAirportsUseCase.searchAirports(query, PLACE_TYPES, null).also { result ->
                if (result.isSuccess) {
                    result.getOrThrow().let { airports ->
                        airportsItemBuilder.build(
                            airports
                        ).also { items ->
                            if (items.size == 1 && items.single() is SpacerItem) {
                                intentions.trySend(
                                    Wish.ItemsUpdated(
                                        listOf(
                                            ZeroDataItem(
                                                image = R.drawable.ta_img_zero_data,
                                                title = R.string.ta_default_zero_data_title,
                                                subtitle = R.string.ta_default_zero_data_subtitle
                                            )
                                        )
                                    )
                                )
                            } else {
                                intentions.trySend(Wish.ItemsUpdated(items))
                            }
                        }
                    }
                }
                // A failed search becomes an error row, coloured from the theme's elevation
                // surface attribute.
                result.exceptionOrNull()?.let { exception ->
                    intentions.trySend(
                        Wish.ErrorShown(
                            ErrorLoadingItem(
                                throwable = exception,
                                bgColor = context.getColorFromAttr(R.attr.ta_elevationSurface2)
                            )
                        )
                    )
                }
            }
        }
    }

    // Keeps at most three recent airports, the latest first
    private fun saveRecentAirport(airportDTO: AirportDTO, depart: Boolean) {
        // Works on a mutable copy of the stored list, which is written back only at the end.
        val airports = if (depart) {
            flightsPrefs.departAirports.toMutableList()
        } else {
            flightsPrefs.arriveAirports.toMutableList()
        }

        // Matching uses both code and type, so entries with the same code but a different type are
        // kept apart.
        airports.find {
            it.code == airportDTO.code
                    && it.type == airportDTO.type
        }.also { currentAirport ->
            if (currentAirport == null) {
                // The last entry is dropped only for a new airport when three are already stored.
                // For example, [A, B, C] plus D gives [D, A, B]. Picking B again instead moves it
                // to the front, giving [B, A, C].
                if (airports.size == 3) airports.removeAt(airports.lastIndex)
            } else airports.remove(currentAirport)
        }

        airports.add(0, airportDTO)

        if (depart) flightsPrefs.setDepartAirports(airports) else flightsPrefs.setArriveAirports(
            airports
        )
    }

    /**
     * PLACE_TYPES is passed to every search, with null as the third argument.
     */
    private companion object {
        /** The kinds of places the picker searches. */
        val PLACE_TYPES = listOf("city", "airport")
    }
}
