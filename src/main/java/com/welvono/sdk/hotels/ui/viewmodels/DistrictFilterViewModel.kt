/*
 * Drives a district filter screen. reduce turns each wish into a new State. Every wish that
 * changes the selection also calls buildItems, which rebuilds the rows and sends them back as a
 * ShowItems wish, so the rows stored in State change only when that later wish is reduced. State
 * keeps the selected ids and their names side by side, and the id-to-name lookups expect each id
 * to be among hotelDistricts. SelectFilter publishes the current selection as a DistrictsSelected
 * side effect.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.items.HotelFilterOptionItem as FilterHotelDistrictItem
import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import app.ticket.items.FilterSelectAllItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.SpacerItem

internal class DistrictFilterViewModel : BaseViewModel<DistrictFilterViewModel.DistrictFilterWish, DistrictFilterViewModel.State, DistrictFilterViewModel.DistrictFilterSideEffect>() {

    override val _state = MutableStateFlow(State())

    // Builds the "select all" header, a spacer and the districts sorted by name, then posts them as a wish
    private fun buildItems(hotelDistricts: List<DistrictDTO>, selectedDistricts: List<Int>, selectedAll: Boolean) {
        // Each district becomes a row that is checked when its id is in selectedDistricts. At this
        // point the list holds only district rows, which is what lets the sort below cast every
        // element.
        val items = hotelDistricts
            .map { FilterHotelDistrictItem(it.id, it.name, selectedDistricts.contains(it.id)) }
            .toMutableList<Item>()

        // Sorting by title happens before the header rows are added, since those rows are not
        // FilterHotelDistrictItem and the cast would fail on them.
        if (items.size > 1) {
            items.sortWith(compareBy<Item> { (it as FilterHotelDistrictItem).title })
        }

        // Both inserts go at index 0, so the final order is the select-all row, then the spacer,
        // then the districts.
        items.add(0, SpacerItem(15))
        items.add(0, FilterSelectAllItem(selectedAll))

        intentions.trySend(DistrictFilterWish.ShowItems(items))
    }

    /**
     * Takes the id of every district row, whatever its checked flag, so AddAllToFilter selects all
     * districts currently shown.
     */
    private fun List<Item>.getSelectedIds(): List<Int> {
        val ids = mutableListOf<Int>()
        forEach { item ->
            if (item is FilterHotelDistrictItem) {
                ids += item.itemId
            }
        }
        return ids
    }

    /**
     * Walks the rows the same way as getSelectedIds and returns titles in row order, so the ids
     * and names stay index-aligned.
     */
    private fun List<Item>.getSelectedNames(): List<String> {
        val names = mutableListOf<String>()
        forEach { item ->
            if (item is FilterHotelDistrictItem) {
                names += item.title
            }
        }
        return names
    }

    override fun reduce(wish: DistrictFilterWish): State = state.value.let { currentState ->
        when (wish) {
            is DistrictFilterWish.SelectFilter -> {
                // Reports the selection as it stands and leaves State unchanged.
                sideEffectChannel.trySend(
                    DistrictFilterSideEffect.DistrictsSelected(currentState.selectedDistricts, currentState.selectedDistrictsNames)
                )
                currentState
            }
            is DistrictFilterWish.UpdateDistricts -> {
                buildItems(wish.hotelDistricts, wish.selectedDistricts, wish.selectedAll)
                // Names are looked up per id. An id with no matching district stays in
                // selectedDistricts but gets no name; for example, ids [3, 9] with only district 3
                // known give one name.
                val selectedNames = wish.selectedDistricts.mapNotNull { id -> wish.hotelDistricts.firstOrNull { it.id == id }?.name }
                currentState.copy(hotelDistricts = wish.hotelDistricts, selectedDistricts = wish.selectedDistricts, selectedDistrictsNames = selectedNames)
            }
            is DistrictFilterWish.ShowItems -> {
                currentState.copy(items = wish.items)
            }
            is DistrictFilterWish.SelectDistrict -> {
                val selectedIds = currentState.selectedDistricts.toMutableList()
                val districts = currentState.hotelDistricts
                val selectedNames = currentState.selectedDistrictsNames.toMutableList()

                selectedIds.add(wish.district)
                // first throws NoSuchElementException when the id is not among hotelDistricts.
                selectedNames.add(districts.first { it.id == wish.district }.name)

                // The header is checked once the selection count equals the district count, for
                // example 5 districts and 5 selected ids.
                buildItems(currentState.hotelDistricts, selectedIds, currentState.hotelDistricts.size == selectedIds.size)

                currentState.copy(selectedDistricts = selectedIds, selectedDistrictsNames = selectedNames)
            }
            is DistrictFilterWish.DeselectDistrict -> {
                val selectedIds = currentState.selectedDistricts.toMutableList()
                val districts = currentState.hotelDistricts
                val selectedNames = currentState.selectedDistrictsNames.toMutableList()

                // remove takes out only the first matching id and the first matching name.
                selectedIds.remove(wish.district)
                selectedNames.remove(districts.first { it.id == wish.district }.name)

                buildItems(currentState.hotelDistricts, selectedIds, currentState.hotelDistricts.size == selectedIds.size)

                currentState.copy(selectedDistricts = selectedIds, selectedDistrictsNames = selectedNames)
            }
            is DistrictFilterWish.AddAllToFilter -> {
                // Reads the rows last stored by ShowItems, so an earlier UpdateDistricts must have
                // filled them.
                val selectedIds = currentState.items.getSelectedIds()
                val selectedNames = currentState.items.getSelectedNames()

                buildItems(currentState.hotelDistricts, selectedIds, true)

                currentState.copy(selectedDistricts = selectedIds, selectedDistrictsNames = selectedNames, selectedAll = true)
            }
            is DistrictFilterWish.ClearFilter -> {
                val selectedIds = emptyList<Int>()
                val selectedNames = emptyList<String>()
                // Keeps the districts and redraws them all unchecked, with the header off.
                buildItems(currentState.hotelDistricts, selectedIds, false)
                currentState.copy(selectedDistricts = selectedIds, selectedDistrictsNames = selectedNames, selectedAll = false)
            }
        }
    }

    data class State(
        val hotelDistricts: List<DistrictDTO> = emptyList(),
        val items: List<Item> = emptyList(),
        val selectedDistricts: List<Int> = emptyList(),
        val selectedDistrictsNames: List<String> = emptyList(),
        val selectedAll: Boolean = false
    )

    sealed class DistrictFilterWish {

        data object SelectFilter : DistrictFilterWish()

        class UpdateDistricts(val hotelDistricts: List<DistrictDTO>, val selectedDistricts: List<Int>, val selectedAll: Boolean) :
            DistrictFilterWish()

        class ShowItems(val items: List<Item>) : DistrictFilterWish()

        class SelectDistrict(val district: Int) : DistrictFilterWish()

        class DeselectDistrict(val district: Int) : DistrictFilterWish()

        data object AddAllToFilter : DistrictFilterWish()

        data object ClearFilter : DistrictFilterWish()
    }

    sealed interface DistrictFilterSideEffect {
        /**
         * Sent by SelectFilter with the state's id and name lists as they are at that moment.
         */
        class DistrictsSelected(val selectedDistricts: List<Int>, val selectedDistrictsNames: List<String>) : DistrictFilterSideEffect
    }

}
