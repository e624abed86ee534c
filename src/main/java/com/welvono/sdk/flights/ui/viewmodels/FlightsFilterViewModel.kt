/*
 * Drives an airport filter screen for a trip with an outbound leg stored under key "0" and an
 * optional return leg under key "1". Each wish goes through reduce. Reduce rewrites the four
 * selection lists (leg × departure or arrival) and calls buildItems to rebuild every row from the
 * stored maps and selections. buildItems does not return the rows. It posts them back to
 * intentions as a SetItemsWish, so the items field changes in a later reduce pass.
 * ShowSelectionsWish leaves state alone and hands the four lists out as a SelectionsChanged side
 * effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import app.ticket.items.AirportItem
import app.ticket.items.FilterSelectAllItem
import app.ticket.items.FilterTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.utils.resolveDirectionName
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesAirportsDTO
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The lint check is suppressed because the class holds a Context, which buildItems uses to resolve
 * title strings.
 */
@SuppressLint("StaticFieldLeak")
internal class FlightsFilterViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : BaseViewModel<FlightsFilterViewModel.Wish, FlightsFilterViewModel.State, FlightsFilterViewModel.SideEffect>() {

    /**
     * Airports, places and cities are kept so that every later wish can rebuild the rows without
     * the caller sending them again. Each selection list holds airport keys from airports["0"]
     * (To) or airports["1"] (Back), from their departure or arrival map.
     */
    data class State(
        val airports: Map<String, FilterBoundariesAirportsDTO>? = null,
        val places: PlacesDTO? = null,
        val cities: List<CitiesDTO>? = null,

        val items: List<Item> = emptyList(),

        val selectedToAirportsDeparture            : List<String> = emptyList(),
        val selectedToAirportsArrival              : List<String> = emptyList(),
        val selectedBackAirportsDeparture          : List<String> = emptyList(),
        val selectedBackAirportsArrival            : List<String> = emptyList(),

        val selectedAll                            : Boolean = false,
    )


    sealed class Wish {
        /**
         * Loads new airports, place data and cities together with the selections to show. Its
         * selectedAll reaches only buildItems, where it sets the select-all row.
         */
        class  ReplaceStateWish ( val airports        : Map<String, FilterBoundariesAirportsDTO>?,
                                  val places          : PlacesDTO?,
                                  val cities          : List<CitiesDTO>?,
                                  val selectedToAirportsDeparture            : List<String>,
                                  val selectedToAirportsArrival              : List<String>,
                                  val selectedBackAirportsDeparture          : List<String>,
                                  val selectedBackAirportsArrival            : List<String>,
                                  val selectedAll : Boolean): Wish()


        /**
         * Sent by buildItems itself; it replaces the row list and nothing else.
         */
        class  SetItemsWish (val items: List<Item>): Wish()


        /**
         * to picks the leg (true for key "0", false for "1"), and departure picks that leg's
         * departure or arrival list.
         */
        class AddAirportWish (val airport : String, val to : Boolean, val departure : Boolean) : Wish()

        /**
         * Takes the same flags as AddAirportWish to pick which of the four lists loses the key.
         */
        class RemoveAirportWish (val airport : String, val to : Boolean, val departure : Boolean) : Wish()

        object  SelectAllWish : Wish()

        object  ClearSelectionsWish : Wish()

        /**
         * Publishes the current selections without changing state.
         */
        object  ShowSelectionsWish : Wish()
    }


    sealed interface SideEffect {

        class SelectionsChanged (
            val selectedToAirportsDeparture            : List<String>,
            val selectedToAirportsArrival              : List<String>,
            val selectedBackAirportsDeparture          : List<String>,
            val selectedBackAirportsArrival            : List<String>,
        ) : SideEffect
    }
    override val _state: MutableStateFlow<State> = MutableStateFlow(
        State()
    )

    /**
     * Works on a copy of state.value and returns it. Branches that rebuild rows do so through
     * buildItems, whose SetItemsWish is reduced in its own later pass, so the returned state still
     * holds the old items.
     */
    override fun reduce(wish: Wish): State {
        var currentState = state.value

        when (wish) {
            is Wish.ReplaceStateWish -> {
                // Rows are built from the wish's own values, not from state, because state is only
                // replaced after this call.
                buildItems(wish.airports, wish.places, wish.cities,
                            wish.selectedToAirportsDeparture,
                            wish.selectedToAirportsArrival,
                            wish.selectedBackAirportsDeparture,
                            wish.selectedBackAirportsArrival,
                            wish.selectedAll)
                currentState = currentState.copy(
                    airports = wish.airports,
                    places = wish.places,
                    cities = wish.cities,
                    selectedToAirportsDeparture   = wish.selectedToAirportsDeparture,
                    selectedToAirportsArrival     = wish.selectedToAirportsArrival,
                    selectedBackAirportsDeparture = wish.selectedBackAirportsDeparture,
                    selectedBackAirportsArrival   = wish.selectedBackAirportsArrival,
                )
            }
            is Wish.SetItemsWish -> currentState = currentState.copy(items = wish.items)
            is Wish.AddAirportWish -> currentState = updateSelection(currentState, wish, null, true)
            is Wish.RemoveAirportWish -> currentState = updateSelection(currentState, null, wish, false)
            is Wish.SelectAllWish -> currentState = selectAllAirports(currentState)
            is Wish.ClearSelectionsWish -> currentState = clearSelections(currentState)
            is Wish.ShowSelectionsWish -> sideEffectChannel.trySend(SideEffect.SelectionsChanged(
              currentState.selectedToAirportsDeparture,
              currentState.selectedToAirportsArrival,
              currentState.selectedBackAirportsDeparture,
              currentState.selectedBackAirportsArrival,
          ))
        }

        return currentState
    }

    /**
     * One of addWish or removeWish is expected, matching toAdd. If they don't match, the lists are
     * copied unchanged and the rows are still rebuilt.
     */
    private fun updateSelection(currentState: State, addWish: Wish.AddAirportWish? = null, removeWish: Wish.RemoveAirportWish? = null, toAdd : Boolean): State {
        // Mutable copies leave the lists in the current state untouched until the new copy is
        // returned.
        val toAirportsDeparture = currentState.selectedToAirportsDeparture.toMutableList()
        val toAirportsArrival = currentState.selectedToAirportsArrival.toMutableList()
        val backAirportsDeparture = currentState.selectedBackAirportsDeparture.toMutableList()
        val backAirportsArrival = currentState.selectedBackAirportsArrival.toMutableList()

        if (toAdd && addWish != null) {
            if (addWish.to) {
                // add does not check for an existing entry, so the same key can be added twice.
                if (addWish.departure) toAirportsDeparture.add(addWish.airport)
                else toAirportsArrival.add(addWish.airport)
            } else {
                if (addWish.departure) backAirportsDeparture.add(addWish.airport)
                else backAirportsArrival.add(addWish.airport)
            }
        } else if (!toAdd && removeWish != null) {
            if (removeWish.to) {
                // remove drops only the first matching entry; a key not in the list changes
                // nothing.
                if (removeWish.departure) toAirportsDeparture.remove(removeWish.airport)
                else toAirportsArrival.remove(removeWish.airport)
            } else {
                if (removeWish.departure) backAirportsDeparture.remove(removeWish.airport)
                else backAirportsArrival.remove(removeWish.airport)
            }
        }

        // Counts every airport across both legs; a missing leg or map counts as 0.
        val totalAirports =
            ((currentState.airports?.get("0")?.departure?.size ?: 0) +
                    (currentState.airports?.get("0")?.arrival?.size ?: 0) +
                    (currentState.airports?.get("1")?.departure?.size ?: 0) +
                    (currentState.airports?.get("1")?.arrival?.size ?: 0))

        // The select-all row is checked when the selected count equals the total. For example,
        // with 2 To departures, 1 To arrival and no Back airports the total is 3, and selecting
        // the third airport makes 3 == 3. Only counts are compared, not which keys are selected.
        val currentAll = (toAirportsDeparture.size + toAirportsArrival.size + backAirportsDeparture.size + backAirportsArrival.size)

        // This flag goes only to the rows; the selectedAll field of the returned state keeps its
        // old value.
        buildItems(currentState.airports, currentState.places, currentState.cities,
            toAirportsDeparture,
            toAirportsArrival,
            backAirportsDeparture,
            backAirportsArrival,
            totalAirports == currentAll)

        return currentState.copy(
            selectedToAirportsDeparture = toAirportsDeparture,
            selectedToAirportsArrival = toAirportsArrival,
            selectedBackAirportsDeparture = backAirportsDeparture,
            selectedBackAirportsArrival = backAirportsArrival,
        )
    }

    /**
     * Selects every key of all four maps, in map order. With no airports loaded the lists stay
     * empty, but selectedAll is still set to true.
     */
    private fun selectAllAirports(currentState: State): State {
        val toAirportsDeparture = ArrayList<String>()
        val toAirportsArrival = ArrayList<String>()
        val backAirportsDeparture = ArrayList<String>()
        val backAirportsArrival = ArrayList<String>()

        currentState.airports?.get("0")?.departure?.let { toAirportsDeparture.addAll(it.keys) }
        currentState.airports?.get("0")?.arrival?.let { toAirportsArrival.addAll(it.keys) }
        currentState.airports?.get("1")?.departure?.let { backAirportsDeparture.addAll(it.keys) }
        currentState.airports?.get("1")?.arrival?.let { backAirportsArrival.addAll(it.keys) }

        buildItems(currentState.airports, currentState.places, currentState.cities,
            toAirportsDeparture,
            toAirportsArrival,
            backAirportsDeparture,
            backAirportsArrival,
            true)

        return currentState.copy(
            selectedToAirportsDeparture = toAirportsDeparture,
            selectedToAirportsArrival = toAirportsArrival,
            selectedBackAirportsDeparture = backAirportsDeparture,
            selectedBackAirportsArrival = backAirportsArrival,
            selectedAll = true
        )
    }

    /**
     * Empties all four lists and unchecks both the select-all row and the selectedAll field;
     * airports and places stay loaded.
     */
    private fun clearSelections(currentState: State): State {
        val toAirportsDeparture = emptyList<String>()
        val toAirportsArrival = emptyList<String>()
        val backAirportsDeparture = emptyList<String>()
        val backAirportsArrival = emptyList<String>()

        buildItems(currentState.airports, currentState.places, currentState.cities,
            toAirportsDeparture,
            toAirportsArrival,
            backAirportsDeparture,
            backAirportsArrival,
            false)


        return currentState.copy(
            selectedToAirportsDeparture = toAirportsDeparture,
            selectedToAirportsArrival = toAirportsArrival,
            selectedBackAirportsDeparture = backAirportsDeparture,
            selectedBackAirportsArrival = backAirportsArrival,
            selectedAll = false
        )
    }

    /**
     * Makes one row for an airport key. It finds the key in places.airports, follows its cityCode
     * into places.cities and that city's country into places.countries. Each name is resolved with
     * resolveDefaultName using the chosen language and current locale. The row is marked selected
     * when filter contains the key.
     */
    private fun buildAirportItem(entry: Map.Entry<String, *>, places: PlacesDTO?, filter: List<String>, to: Boolean, departure: Boolean): AirportItem {
        val locale = locale.value
        // Each lookup scans entries in order. A missing airport leaves the city and country
        // lookups with a null key, so their names stay null as well.
        val airportInfo = places?.airports?.entries?.firstOrNull { airports -> airports.key == entry.key }

        val temp =
            airportInfo?.key
        val tempName =
            airportInfo?.value?.name?.let { names ->
                names.resolveDefaultName(commonPrefs.selectedLanguage, locale)
            }
        val tempCity = airportInfo?.value?.cityCode

        val cityKey = tempCity
        val cityData = places?.cities?.entries?.firstOrNull { cities -> cities.key == cityKey }
        val cityName = cityData?.value?.name?.let { names ->
            names.resolveDefaultName(commonPrefs.selectedLanguage, locale)
        }

        val countryKey = cityData?.value?.country
        val countryData = places?.countries?.entries?.firstOrNull { country -> country.key == countryKey }
        val countryName = countryData?.value?.name?.let { names ->
            names.resolveDefaultName(commonPrefs.selectedLanguage, locale)
        }

        // The title pairs the airport key with its city name; the subtext pairs the airport name
        // with its country name.
        val name = "$temp $cityName"
        val subtext = "$tempName, $countryName"

        // The city name is also passed on its own, as an empty string when it could not be
        // resolved.
        return AirportItem(entry.key,
            name,
            subtext,
            cityName ?: "",
            to,
            departure,
            filter.contains(entry.key))
    }

    /**
     * Builds the full row list. It starts with a select-all row, then adds a title and the
     * departure rows and a title and the arrival rows for the To leg. It adds the same for the
     * Back leg when airports["1"] exists. Rows follow the iteration order of each airport map.
     */
    private fun buildItems (airports        : Map<String, FilterBoundariesAirportsDTO>?,
                    places          : PlacesDTO?,
                    cities          : List<CitiesDTO>?,
                    selectedToAirportsDeparture            : List<String>,
                    selectedToAirportsArrival              : List<String>,
                    selectedBackAirportsDeparture          : List<String>,
                    selectedBackAirportsArrival            : List<String>,
                    selectedAll                            : Boolean)
    {
        // The locale is read once, so every row in one build uses the same value. A later change
        // to the flow does not rebuild the rows by itself.
        val locale = locale.value
        // Titles use the direction form of a city name. The first city names To departure and Back
        // arrival; the last city names To arrival and Back departure. With a single city, first
        // and last are the same, so every title names that city.
        val tempCitiesDepartDeparture = cities?.firstOrNull()?.name?.let {
            it.resolveDirectionName(
                commonPrefs.selectedLanguage,
                locale,
                true
            )
        }
        val tempCitiesDepartArrival = cities?.firstOrNull()?.name?.let {
            it.resolveDirectionName(
                commonPrefs.selectedLanguage,
                locale,
                false
            )
        }
        val tempCitiesArrivalDeparture =
            cities?.lastOrNull()?.name?.let {
                it.resolveDirectionName(
                    commonPrefs.selectedLanguage,
                    locale,
                    true
                )
            }
        val tempCitiesArrivalArrival = cities?.lastOrNull()?.name?.let {
            it.resolveDirectionName(
                commonPrefs.selectedLanguage,
                locale,
                false
            )
        }


        val items = mutableListOf<Item>()
        items.add(
            FilterSelectAllItem(
                selectedAll
            )
        )

        items.add(
            FilterTitleItem(
            context.getString(
                R.string.ta_filters_airports_to_depart,
                tempCitiesDepartDeparture
            )
            )
        )
        airports?.get("0")?.departure?.forEach {
            items.add(buildAirportItem(it, places, selectedToAirportsDeparture, true, true))
        }
        items.add(
            FilterTitleItem(
            context.getString(
                R.string.ta_filters_airports_to_arrive,
                tempCitiesArrivalArrival
            )
            )
        )
        airports?.get("0")?.arrival?.forEach {
            items.add(buildAirportItem(it, places, selectedToAirportsArrival, true, false))
        }

        // The Back section, titles included, appears only when a second leg is present.
        if (airports?.get("1") != null) {
            items.add(
                FilterTitleItem(
                context.getString(
                    R.string.ta_filters_airports_back_depart,
                    tempCitiesArrivalDeparture
                )
                )
            )
            airports["1"]?.departure.orEmpty().forEach {
                items.add(buildAirportItem(it, places, selectedBackAirportsDeparture, false, true))
            }
            items.add(
                FilterTitleItem(
                context.getString(
                    R.string.ta_filters_airports_back_arrive,
                    tempCitiesDepartArrival
                )
                )
            )
            airports["1"]?.arrival?.forEach {
                items.add(buildAirportItem(it, places, selectedBackAirportsArrival, false, false))
            }
        }

        // Rows are handed back as a wish instead of returned, so they reach state only when this
        // SetItemsWish is reduced.
        val wish = Wish.SetItemsWish(items.toList())
        intentions.trySend(wish)
    }
}
