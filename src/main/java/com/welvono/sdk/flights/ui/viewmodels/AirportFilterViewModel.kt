/*
 * Keeps the airport filter's selection and the checkbox rows that show it. Each wish that changes
 * the selection updates selectedAirports at once and queues an ItemsLoaded wish through intentions
 * with rows rebuilt from the new selection, so items are replaced on a later reduce pass, not in
 * the same one. Rows come from the airports map keys joined against the PlacesDTO airports, cities
 * and countries, sorted by city, with a select-all row on top. UpdateData has to come first, since
 * every other branch reads airports and places from the state it stores.
 */
package com.welvono.sdk.flights.ui.viewmodels

import app.ticket.items.AirportItem as FilterAirportItem
import app.ticket.items.FilterSelectAllItem
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

internal class AirportFilterViewModel(
	private val commonPrefs: CommonPreferences,
	@LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<AirportFilterViewModel.Wish, AirportFilterViewModel.State, AirportFilterViewModel.Effect>() {

	/**
	 * The keys of airports are the codes listed as rows; their Double values are never read here.
	 * selectedAll sets the toggle row only when UpdateData, SelectAllAirports or ClearSelection
	 * rebuild the rows.
	 */
	data class State(
		val airports: Map<String, Double>? = null,
		val places: PlacesDTO? = null,
		val items: List<Item> = listOf(),
		val selectedAirports: List<String> = listOf(),
		val selectedAll: Boolean = false,
	)

	sealed class Wish {
		class UpdateData(
			val airports: Map<String, Double>?,
			val places: PlacesDTO?,
			val selectedAirports: List<String>,
			val selectedAll: Boolean,
		) : Wish()

		class SelectAirport(
			val airport: String,
			val to: Boolean,
			val departure: Boolean,
		) : Wish()

		class DeselectAirport(
			val airport: String,
			val to: Boolean,
			val departure: Boolean,
		) : Wish()

		object SelectAllAirports : Wish()
		object ClearSelection : Wish()
		object ConfirmSelection : Wish()
		class ItemsLoaded(
			val items: List<Item>,
		) : Wish()
	}

	sealed interface Effect {
		class ConfirmedAirports(val selectedAirports: List<String>) : Effect
	}

	override val _state = MutableStateFlow(State())

	/**
	 * Reads the state once on entry, and every branch returns a copy of it or the state itself;
	 * items change only when a queued ItemsLoaded is reduced.
	 */
	override fun reduce(wish: Wish): State {
		val temporaryState = state.value
		return when (wish) {
			is Wish.SelectAirport -> {
				val tempList = temporaryState.selectedAirports.toMutableList()
				// Added without a duplicate check. The toggle row is checked when the list size
				// equals the airport count: with 3 airports and 2 selected, adding one gives 3 ==
				// 3. A null airports map never matches, and the selectedAll field is left
				// unchanged.
				tempList.add(wish.airport)
				intentions.trySend(
					Wish.ItemsLoaded(
						generateAirportsItems(
							airports = temporaryState.airports,
							places = temporaryState.places,
							selectedAirports = tempList,
							selectAll = temporaryState.airports?.size == tempList.size,
						),
					),
				)
				temporaryState.copy(selectedAirports = tempList)
			}
			is Wish.DeselectAirport -> {
				val tempList = temporaryState.selectedAirports.toMutableList()
				// Removes only the first matching code; the toggle is worked out the same way, so
				// dropping one of 3 selected out of 3 airports gives 2 != 3 and unchecks it.
				tempList.remove(wish.airport)
				intentions.trySend(
					Wish.ItemsLoaded(
						generateAirportsItems(
							airports = temporaryState.airports,
							places = temporaryState.places,
							selectedAirports = tempList,
							selectAll = temporaryState.airports?.size == tempList.size,
						),
					),
				)
				temporaryState.copy(selectedAirports = tempList)
			}
			is Wish.SelectAllAirports -> {
				// Reads the rows already loaded, so if no rows have been built yet the selection
				// comes out empty.
				val selected = temporaryState.items.extractSelectedCodes()
				intentions.trySend(
					Wish.ItemsLoaded(
						generateAirportsItems(
							airports = temporaryState.airports,
							places = temporaryState.places,
							selectedAirports = selected,
							selectAll = true,
						),
					),
				)
				temporaryState.copy(selectedAirports = selected, selectedAll = true)
			}
			is Wish.ClearSelection -> {
				intentions.trySend(
					Wish.ItemsLoaded(
						generateAirportsItems(
							airports = temporaryState.airports,
							places = temporaryState.places,
							selectedAirports = listOf(),
							selectAll = false,
						),
					),
				)
				temporaryState.copy(selectedAirports = listOf(), selectedAll = false)
			}
			is Wish.ConfirmSelection -> {
				// Sends the selection held in state, which SelectAirport and DeselectAirport have
				// already updated before their rows are rebuilt; the state itself is returned
				// unchanged.
				sideEffectChannel.trySend(Effect.ConfirmedAirports(temporaryState.selectedAirports))
				temporaryState
			}
			is Wish.ItemsLoaded -> {
				// The only branch that sets items; it is reached through the wishes the other
				// branches queue.
				temporaryState.copy(items = wish.items)
			}
			is Wish.UpdateData -> {
				// Builds the rows from the wish's data, not from state, because the state copy
				// below is not yet in place.
				intentions.trySend(
					Wish.ItemsLoaded(
						generateAirportsItems(
							airports = wish.airports,
							places = wish.places,
							selectedAirports = wish.selectedAirports,
							selectAll = wish.selectedAll,
						),
					),
				)
				temporaryState.copy(
					airports = wish.airports,
					places = wish.places,
					selectedAirports = wish.selectedAirports,
					selectedAll = wish.selectedAll,
				)
			}
		}
	}

	private fun createAirportItem(
		entry: Map.Entry<String, *>,
		places: PlacesDTO?,
		selectedAirports: List<String>,
	): FilterAirportItem {
		// A linear scan by key; a code missing from places leaves the name, city and country all
		// null down the chain.
		val airportEntry = places?.airports?.entries?.find { it.key == entry.key }
		val airportCode = airportEntry?.key
		val airport = airportEntry?.value
		// Names are resolved with the stored selected language and the locale value read at build
		// time, so a locale change shows only after the rows are next rebuilt.
		val airportName = airport?.name?.resolveDefaultName(
			selectedLanguage = commonPrefs.selectedLanguage,
			currentLocale = locale.value,
		)
		val cityCode = airport?.cityCode
		val city = places?.cities?.entries?.find { it.key == cityCode }?.value
		val cityName = city?.name?.resolveDefaultName(
			selectedLanguage = commonPrefs.selectedLanguage,
			currentLocale = locale.value,
		)
		val countryCode = city?.country
		val country = places?.countries?.entries?.find { it.key == countryCode }?.value
		val countryName = country?.name?.resolveDefaultName(
			selectedLanguage = commonPrefs.selectedLanguage,
			currentLocale = locale.value,
		)
		// The fallback to an empty city gives sorting a non-null key, and isChecked comes from the
		// selection passed in, not from state.
		return FilterAirportItem(
			code = entry.key,
			title = "$airportCode $cityName",
			subtitle = "$airportName, $countryName",
			city = cityName ?: String(),
			isDeparture = false,
			isArrival = false,
			isChecked = selectedAirports.contains(entry.key),
		)
	}

	private fun generateAirportsItems(
		airports: Map<String, Double>?,
		places: PlacesDTO?,
		selectedAirports: List<String>,
		selectAll: Boolean,
	): List<Item> {
		val items = mutableListOf<Item>()
		airports?.forEach {
			items.add(createAirportItem(it, places, selectedAirports))
		}
		// The cast holds because only airport rows are in the list before the toggle goes in;
		// sortBy is stable, so airports in the same city keep their map order.
		items.sortBy { (it as FilterAirportItem).city }
		// The select-all toggle always heads the list
		items.add(0, FilterSelectAllItem(checked = selectAll))
		return items
	}

	/**
	 * Returns the code of every airport row, checked or not, and skips the select-all row.
	 */
	private fun List<Item>.extractSelectedCodes(): List<String> =
		filterIsInstance<FilterAirportItem>().map { it.code }

}
