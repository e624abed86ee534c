/*
 * Keeps the selection state of a hotel-chain filter list and rebuilds its rows after every change.
 * Each wish goes through reduce. Wishes that change the selection call showItems, which builds
 * sorted chain rows, puts a select-all row and a spacer on top, and sends the list back as
 * ShowFilterItemsWish. The rows therefore reach state on a later reduce pass. SelectFilterWish
 * hands the current selection out as a ShowSelectedChains side effect.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.items.HotelFilterTitleItem as FilterHotelChainItem
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import app.ticket.items.FilterSelectAllItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.SpacerItem

internal class FilterHotelChainsViewModel :
	BaseViewModel<FilterHotelChainsViewModel.FilterWish, FilterHotelChainsViewModel.FilterState, FilterHotelChainsViewModel.SideEffect>() {

	override val _state: MutableStateFlow<FilterState> = MutableStateFlow(FilterState())

	/**
	 * Orders chain rows by title in natural String order. It casts both items, so it must only see
	 * chain rows, which is why showItems sorts before adding the select-all and spacer rows.
	 */
	class HotelChainComparator : Comparator<Item> {
		override fun compare(o1: Item, o2: Item): Int =
			compareValues((o1 as FilterHotelChainItem).title, (o2 as FilterHotelChainItem).title)
	}

	/**
	 * items holds the rows last rebuilt by showItems, and AddAllToFilterWish reads the chain names
	 * back from it.
	 */
	data class FilterState(
		val hotelChains: List<String> = emptyList(),
		val items: List<Item> = emptyList(),
		val selectedChains: List<String> = emptyList(),
		val selectedAll: Boolean = false,
	) {
		override fun toString(): String =
			"State(hotelChains=$hotelChains, items=$items, selectedChains=$selectedChains, selectedAll=$selectedAll)"
	}

	sealed class FilterWish {
		class UpdateFilterWish(
			val hotelChains: List<String>,
			val selectedChains: List<String>,
			val selectedAll: Boolean,
		) : FilterWish()

		class ShowFilterItemsWish(val items: List<Item>) : FilterWish()

		class AddToFilterWish(val chain: String) : FilterWish()
		class RemoveFromFilterWish(val chain: String) : FilterWish()
		data object ClearFilterWish : FilterWish() {
			override fun toString(): String = "ClearFilter"
		}

		data object AddAllToFilterWish : FilterWish() {
			override fun toString(): String = "AddAllToFilter"
		}

		data object SelectFilterWish : FilterWish() {
			override fun toString(): String = "SelectFilter"
		}
	}

	sealed interface SideEffect {
		class ShowSelectedChains(private val selectedChains: List<String>) : SideEffect {
			fun getSelectedChains(): List<String> = selectedChains
		}
	}

	/**
	 * Builds one row per chain, checked when the chain is in selectedChains. It sends the list as
	 * a new wish instead of returning it, so state.items changes only once that wish is reduced.
	 */
	private fun showItems(
		hotelChains: List<String>,
		selectedChains: List<String>,
		selectedAll: Boolean,
	) {
		val items = mutableListOf<Item>()
		hotelChains.forEach {
			items.add(
				FilterHotelChainItem(
					it,
					selectedChains.contains(it)
				)
			)
		}
		if (items.size > 1) {
			items.sortWith(HotelChainComparator())
		}
		// Spacer and "select all" row go above the sorted chains
		items.add(0, SpacerItem(15))
		// Inserted at index 0 after the spacer, so the select-all row ends up first and the spacer
		// second.
		items.add(0, FilterSelectAllItem(selectedAll))
		intentions.trySend(FilterWish.ShowFilterItemsWish(items))
	}

	override fun reduce(wish: FilterWish): FilterState {
		var currentState = state.value
		when (wish) {
			is FilterWish.UpdateFilterWish -> {
				showItems(wish.hotelChains, wish.selectedChains, wish.selectedAll)
				currentState = currentState.copy(
					hotelChains = wish.hotelChains,
					selectedChains = wish.selectedChains
				)
			}

			is FilterWish.ShowFilterItemsWish -> {
				currentState = currentState.copy(items = wish.items)
			}

			is FilterWish.AddToFilterWish -> {
				val selectedChains = currentState.selectedChains.toMutableList()
				selectedChains.add(wish.chain)
				// Select-all is checked when the counts match: with 3 chains and 2 selected,
				// adding the third gives 3 == 3 and checks it.
				showItems(
					currentState.hotelChains,
					selectedChains,
					currentState.hotelChains.size == selectedChains.size
				)
				currentState = currentState.copy(selectedChains = selectedChains)
			}

			is FilterWish.RemoveFromFilterWish -> {
				val selectedChains = currentState.selectedChains.toMutableList()
				// Removes only the first match; a chain not in the list leaves the selection
				// unchanged.
				selectedChains.remove(wish.chain)
				showItems(
					currentState.hotelChains,
					selectedChains,
					currentState.hotelChains.size == selectedChains.size
				)
				currentState = currentState.copy(selectedChains = selectedChains)
			}

			is FilterWish.AddAllToFilterWish -> {
				// Takes the names from the rows shown, not from hotelChains, so this gives an
				// empty list until a ShowFilterItemsWish has been reduced.
				val selectedChains = currentState.items.chainNames()
				showItems(
					currentState.hotelChains,
					selectedChains,
					true
				)
				currentState = currentState.copy(selectedChains = selectedChains, selectedAll = true)
			}

			is FilterWish.ClearFilterWish -> {
				val selectedChains = listOf<String>()
				showItems(
					currentState.hotelChains,
					selectedChains,
					false
				)
				currentState = currentState.copy(selectedChains = selectedChains, selectedAll = false)
			}

			is FilterWish.SelectFilterWish -> {
				// Only emits the current selection; the state is returned unchanged.
				sideEffectChannel.trySend(
					SideEffect.ShowSelectedChains(
						currentState.selectedChains
					)
				)
			}
		}
		return currentState
	}

	// Titles of the hotel chain rows in the list
	private fun List<Item>.chainNames(): List<String> =
		mapNotNull { it as? FilterHotelChainItem }.map { it.title }
}
