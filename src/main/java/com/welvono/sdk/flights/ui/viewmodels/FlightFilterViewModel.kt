/*
 * Builds and maintains the checkable row list for a flight filter over airline alliances and
 * airlines, and reports the chosen ids when the filter is applied. Each FilterWish goes through
 * reduce, which updates the selected id lists in State and calls buildItems to rebuild the rows.
 * buildItems does not touch State; it sends a SetItems wish carrying the new list, so the rows
 * reach State in a later reduction. LoadFilters has to come first, because every other wish
 * rebuilds from the filter maps and lookup dictionaries it stores. ApplyFilters emits the current
 * selections as a FilterResults side effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import app.listitems.SpacerItem
import app.ticket.items.AirlineFlightItem
import app.ticket.items.CheckableFlightItem
import app.ticket.items.FilterSelectAllItem
import app.ticket.items.FilterTitleItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.CodeFormatter
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirlineDTO
import com.welvono.sdk.internal.domain.flights.AlliancesDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps an Android Context in a field for looking up section title strings, and the lint
 * suppression covers holding it there.
 */
@SuppressLint("StaticFieldLeak")
internal class FlightFilterViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier
    private val localeFlow: MutableStateFlow<String>,
) : BaseViewModel<FlightFilterViewModel.FilterWish, FlightFilterViewModel.State, FlightFilterViewModel.FilterSideEffect>() {

    /**
     * In filterAirlines and filterAlliances only the keys are read, as the ids offered by the
     * filter. airlines and alliances map those ids to display data. items is the last row list
     * stored through SetItems.
     */
    data class State(
        val filterAirlines: Map<String, String>? = null,
        val filterAlliances: Map<String, String>? = null,
        val airlines: Map<String, AirlineDTO>? = null,
        val alliances: Map<String, AlliancesDTO>? = null,
        val items: List<Item> = listOf(),
        val selectedAirlines: List<String> = listOf(),
        val selectedAlliances: List<String> = listOf(),
        val selectedAll: Boolean = false,
    )

    sealed class FilterWish {
        /**
         * Carries everything needed for the first build, including the initial selections and the
         * select-all flag.
         */
        class LoadFilters(
            val filterAirlines: Map<String, String>?,
            val filterAlliances: Map<String, String>?,
            val airlines: Map<String, AirlineDTO>?,
            val alliances: Map<String, AlliancesDTO>?,
            val selectedAirlines: List<String>,
            val selectedAlliances: List<String>,
            val selectedAll: Boolean,
        ) : FilterWish()

        /**
         * In this class it is sent only from buildItems, to store a freshly built row list.
         */
        class SetItems(
            val items: List<Item>
        ) : FilterWish()

        class AddAirline(
            val airline: String
        ) : FilterWish()

        class AddAlliance(
            val alliance: String
        ) : FilterWish()

        class RemoveAirline(
            val airline: String
        ) : FilterWish()

        class RemoveAlliance(
            val alliance: String
        ) : FilterWish()

        object SelectAll : FilterWish()

        object ClearSelections : FilterWish()

        object ApplyFilters : FilterWish()
    }

    sealed interface FilterSideEffect {
        /**
         * Emitted on ApplyFilters with the id lists as they stand in State at that moment.
         */
        class FilterResults(
            val selectedAirlines: List<String>,
            val selectedAlliances: List<String>,
        ) : FilterSideEffect
    }

    /**
     * Starts with no filter data and no rows until LoadFilters arrives.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: FilterWish): State {
        // Every branch starts from the current state and replaces only the fields it names in
        // copy, so all other fields keep their previous values.
        var currentState = state.value

        when (wish) {
            is FilterWish.LoadFilters -> {
                // The selectedAll value from the wish only sets the check on the select-all row
                // here; this branch does not copy it into State.selectedAll.
                buildItems(
                    wish.filterAirlines,
                    wish.filterAlliances,
                    wish.airlines,
                    wish.alliances,
                    wish.selectedAirlines,
                    wish.selectedAlliances,
                    wish.selectedAll,
                )

                currentState = currentState.copy(
                    filterAirlines = wish.filterAirlines,
                    filterAlliances = wish.filterAlliances,
                    airlines = wish.airlines,
                    alliances = wish.alliances,
                    selectedAirlines = wish.selectedAirlines,
                    selectedAlliances = wish.selectedAlliances,
                )
            }

            is FilterWish.SetItems -> {
                currentState = currentState.copy(
                    items = wish.items
                )
            }

            is FilterWish.AddAirline -> {
                // The list is copied so the one held by the current State is not mutated. add does
                // not reject an id that is already present, so a repeated AddAirline counts that
                // id twice in the select-all comparison below.
                val selectedAirlines = currentState.selectedAirlines.toMutableList().apply {
                    add(wish.airline)
                }

                // A null filter map counts as zero offered entries.
                val filterAirlinesNum = currentState.filterAirlines?.size ?: 0
                val filterAlliancesNum = currentState.filterAlliances?.size ?: 0

                // The select-all row is checked when the number of selected ids equals the number
                // offered. With 3 airlines and 2 alliances offered and 4 ids selected, adding a
                // fifth gives 5 == 5, and the row becomes checked.
                buildItems(
                    currentState.filterAirlines,
                    currentState.filterAlliances,
                    currentState.airlines,
                    currentState.alliances,
                    selectedAirlines,
                    currentState.selectedAlliances,
                    filterAirlinesNum + filterAlliancesNum == selectedAirlines.size + currentState.selectedAlliances.size,
                )
                // Only the selection changes here; items keeps its old value until the SetItems
                // sent by buildItems is reduced.
                currentState = currentState.copy(
                    selectedAirlines = selectedAirlines,
                )
            }

            is FilterWish.AddAlliance -> {
                // Mirrors AddAirline for alliances, with the same copy and the same handling of a
                // repeated id.
                val selectedAlliances = currentState.selectedAlliances.toMutableList().apply {
                    add(wish.alliance)
                }

                val filterAirlinesNum = currentState.filterAirlines?.size ?: 0
                val filterAlliancesNum = currentState.filterAlliances?.size ?: 0

                buildItems(
                    currentState.filterAirlines,
                    currentState.filterAlliances,
                    currentState.airlines,
                    currentState.alliances,
                    currentState.selectedAirlines,
                    selectedAlliances,
                    filterAirlinesNum + filterAlliancesNum == selectedAlliances.size + currentState.selectedAirlines.size,
                )
                currentState = currentState.copy(
                    selectedAlliances = selectedAlliances,
                )
            }

            is FilterWish.RemoveAirline -> {
                // remove drops only the first matching id, and it leaves the list unchanged when
                // the id is absent.
                val selectedAirlines = currentState.selectedAirlines.toMutableList().apply {
                    remove(wish.airline)
                }
                val filterAirlinesNum = currentState.filterAirlines?.size ?: 0
                val filterAlliancesNum = currentState.filterAlliances?.size ?: 0

                // After a removal the counts usually differ, so the select-all row is unchecked: 5
                // offered and 5 selected becomes 5 against 4.
                buildItems(
                    currentState.filterAirlines,
                    currentState.filterAlliances,
                    currentState.airlines,
                    currentState.alliances,
                    selectedAirlines,
                    currentState.selectedAlliances,
                    filterAirlinesNum + filterAlliancesNum == selectedAirlines.size + currentState.selectedAlliances.size,
                )
                currentState = currentState.copy(
                    selectedAirlines = selectedAirlines,
                )
            }

            is FilterWish.RemoveAlliance -> {
                // Mirrors RemoveAirline for alliances.
                val selectedAlliances = currentState.selectedAlliances.toMutableList().apply {
                    remove(wish.alliance)
                }
                val filterAirlinesNum = currentState.filterAirlines?.size ?: 0
                val filterAlliancesNum = currentState.filterAlliances?.size ?: 0

                buildItems(
                    currentState.filterAirlines,
                    currentState.filterAlliances,
                    currentState.airlines,
                    currentState.alliances,
                    currentState.selectedAirlines,
                    selectedAlliances,
                    filterAirlinesNum + filterAlliancesNum == selectedAlliances.size + currentState.selectedAirlines.size,
                )
                currentState = currentState.copy(
                    selectedAlliances = selectedAlliances,
                )
            }

            is FilterWish.SelectAll -> {
                // Ids come from the rows currently in State, not from the filter maps. Every
                // airline row and every alliance row is taken, whether checked or not. Before the
                // first SetItems is reduced, items is empty and both lists come out empty.
                val selectedAirlines = getSelectedAirlines(currentState.items)
                val selectedAlliances = getSelectedAlliances(currentState.items)

                // true is passed directly here instead of comparing counts.
                buildItems(
                    currentState.filterAirlines,
                    currentState.filterAlliances,
                    currentState.airlines,
                    currentState.alliances,
                    selectedAirlines,
                    selectedAlliances,
                    true
                )
                currentState = currentState.copy(
                    selectedAirlines = selectedAirlines,
                    selectedAlliances = selectedAlliances,
                    selectedAll = true,
                )
            }

            is FilterWish.ClearSelections -> {
                val selectedAirlines = listOf<String>()
                val selectedAlliances = listOf<String>()

                // Empty lists and false make every row, including select-all, rebuild unchecked.
                buildItems(
                    currentState.filterAirlines,
                    currentState.filterAlliances,
                    currentState.airlines,
                    currentState.alliances,
                    selectedAirlines,
                    selectedAlliances,
                    false
                )
                currentState = currentState.copy(
                    selectedAirlines = selectedAirlines,
                    selectedAlliances = selectedAlliances,
                    selectedAll = false,
                )
            }

            is FilterWish.ApplyFilters -> {
                // trySend does not suspend and its result is not checked; the state is returned
                // unchanged for this wish.
                sideEffectChannel.trySend(
                    FilterSideEffect.FilterResults(
                        currentState.selectedAirlines,
                        currentState.selectedAlliances,
                    )
                )
            }
        }

        return currentState
    }

    /**
     * Collects the id of every AirlineFlightItem in list order. The checked flag of the rows is
     * not consulted.
     */
    private fun getSelectedAirlines(items: List<Item>): List<String> {
        val selectedAirlines = mutableListOf<String>()
        items.forEach { item ->
            if (item is AirlineFlightItem) {
                selectedAirlines.add(item.id)
            }
        }
        return selectedAirlines
    }

    /**
     * Collects the id of every CheckableFlightItem in list order, checked or not.
     */
    private fun getSelectedAlliances(items: List<Item>): List<String> {
        val selectedAlliances = mutableListOf<String>()
        items.forEach { item ->
            if (item is CheckableFlightItem) {
                selectedAlliances.add(item.id)
            }
        }
        return selectedAlliances
    }

    /**
     * Row order is fixed: the select-all row, a spacer of 15, the alliance section, then the
     * airline section. Each section, with its title, appears only when its filter map is
     * non-empty. The result is not returned but sent as a SetItems wish.
     */
    private fun buildItems(
        filterAirlines: Map<String, String>?,
        filterAlliances: Map<String, String>?,
        airlines: Map<String, AirlineDTO>?,
        alliances: Map<String, AlliancesDTO>?,
        selectedAirlines: List<String>,
        selectedAlliances: List<String>,
        selectedAll: Boolean,
    ) {
        val newItems = mutableListOf<Item>()

        // Селектор "выбрать все"
        newItems.add(FilterSelectAllItem(checked = selectedAll))

        // Отступ после селектора
        newItems.add(SpacerItem(15))

        // A null or empty alliance map leaves out the whole section, including its title.
        if (filterAlliances != null && !filterAlliances.isEmpty()){
            val alliancesList = filterAlliances.map { entry ->
                createAllianceItem(entry, alliances, selectedAlliances)
            }.toMutableList()

            // Sorting runs before the title is inserted at index 0, because the comparator casts
            // every element to CheckableFlightItem and would throw ClassCastException on a
            // FilterTitleItem.
            if (alliancesList.size > 1)
                alliancesList.sortWith(AgentNameComparator())

            alliancesList.add(0, FilterTitleItem(context.getString(R.string.ta_filters_airlines_alliances_title)))
            newItems.addAll(alliancesList)
        }

        if (filterAirlines != null && !filterAirlines.isEmpty()){
            val airlinesList = filterAirlines.map { entry ->
                createAirlineItem(entry, airlines, selectedAirlines)
            }.toMutableList()

            // The same ordering rule applies: AirlineNameComparator casts to AirlineFlightItem, so
            // the title is added only after sorting.
            if (airlinesList.size > 1)
                airlinesList.sortWith(AirlineNameComparator())

            // Заголовок панели авиакомпаний
            airlinesList.add(0, FilterTitleItem(context.getString(R.string.ta_filters_airlines_airlines_title)))
            newItems.addAll(airlinesList)
        }

        // The rows travel as a SetItems wish, so a later reduce call stores them. toList hands
        // over a copy separate from the mutable builder list.
        intentions.trySend(
            FilterWish.SetItems(
                items = newItems.toList()
            )
        )
    }

    /**
     * Only the entry key is used; the filter map value is ignored. The title is found by scanning
     * the alliance dictionary for the same key. It falls back to an empty string when the
     * dictionary is null, has no such key, or the name is null. The row is checked when the key is
     * in the selected list.
     */
    private fun createAllianceItem(
        entry: Map.Entry<String, Any>,
        alliances: Map<String, AlliancesDTO>?,
        selectedAlliances: List<String>
    ): Item {
        return CheckableFlightItem(
            id = entry.key,
            title = alliances?.entries?.firstOrNull { it.key == entry.key }?.value?.name ?: "",
            isChecked = selectedAlliances.contains(entry.key),
        )
    }

    /**
     * Built like an alliance row, except that the name also passes through resolveDefaultName with
     * the preferred language and the current localeFlow value. The logo comes from CodeFormatter
     * applied to the airline id. Any missing step in the lookup yields an empty title.
     */
    private fun createAirlineItem(
        entry: Map.Entry<String, Any>,
        airlines: Map<String, AirlineDTO>?,
        selectedAirlines: List<String>
    ): Item {
        return AirlineFlightItem(
            id = entry.key,
            title = airlines
                ?.entries
                ?.firstOrNull { pair -> pair.key == entry.key }
                ?.value
                ?.name
                ?.resolveDefaultName(commonPrefs.selectedLanguage, localeFlow.value)
                ?: "",
            logo = CodeFormatter.format(entry.key),
            isChecked = selectedAirlines.contains(entry.key)
        )
    }

    /**
     * Orders alliance rows by title with compareValues, so empty fallback titles sort ahead of
     * named ones. It throws if given any row that is not a CheckableFlightItem.
     */
    class AgentNameComparator: Comparator<Item> {
        override fun compare(left: Item, right: Item): Int {
            val item1 = (left as CheckableFlightItem).title
            val item2 = (right as CheckableFlightItem).title
            return compareValues(item1, item2)
        }
    }

    /**
     * Orders airline rows the same way, casting each to AirlineFlightItem.
     */
    class AirlineNameComparator: Comparator<Item> {
        override fun compare(left: Item, right: Item): Int {
            val item1 = (left as AirlineFlightItem).title
            val item2 = (right as AirlineFlightItem).title
            return compareValues(item1, item2)
        }
    }
}
