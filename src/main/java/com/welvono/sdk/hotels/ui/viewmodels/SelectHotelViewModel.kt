/*
 * Holds the hotel list for a hotel picker and turns it into list rows, which a search text can
 * narrow. SetHotelsWish sorts and stores the hotels, then a coroutine converts them to rows and
 * feeds them back through ShowItemsWish, the only wish that sets items. SearchTextWish filters the
 * stored hotels and shows a zero-data row when nothing matches.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.toSelectHotelItems
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.listitems.ZeroDataItem

internal class SelectHotelViewModel : BaseViewModel<SelectHotelViewModel.SelectHotelWish, SelectHotelViewModel.SelectHotelState, Unit>() {

	override val _state: MutableStateFlow<SelectHotelState> = MutableStateFlow(SelectHotelState())

	private fun prepareItems(hotels: List<FoundHotel>) {
		viewModelScope.launch {
			val items = hotels.toSelectHotelItems()
			intentions.trySend(SelectHotelWish.ShowItemsWish(items))
		}
	}

	private fun search(hotels: List<FoundHotel>, text: String) {
		viewModelScope.launch {
			// Case-insensitive substring match on the name; an empty text matches every hotel.
			val filteredHotels = hotels.filter { it.name.contains(text, true) }
			val items = filteredHotels.toSelectHotelItems()
			// Nothing matched, so a single zero-data placeholder row replaces the list.
			if (items.isEmpty()) {
				intentions.trySend(
					SelectHotelWish.ShowItemsWish(
						listOf(
							ZeroDataItem(
								R.drawable.ta_img_zero_data,
								R.string.ta_default_zero_data_title,
								R.string.ta_default_zero_data_subtitle
							)
						)
					)
				)
			} else {
				intentions.trySend(SelectHotelWish.ShowItemsWish(items))
			}
		}
	}

	override fun reduce(wish: SelectHotelWish): SelectHotelState {
		var cs = state.value
		when (wish) {
			is SelectHotelWish.SetHotelsWish -> {
				// Sorted by name, then hotels with an empty name are dropped, so searches only
				// ever see named hotels.
				val hotels = wish.hotels
					.sortedWith(HotelNameComparator())
					.filter { hotel -> hotel.name.isNotEmpty() }
				prepareItems(hotels)
				cs = cs.copy(hotels = hotels)
			}

			is SelectHotelWish.ShowItemsWish -> {
				cs = cs.copy(items = wish.items)
			}

			is SelectHotelWish.SearchTextWish -> {
				// Search works on the stored hotels and returns the state unchanged; the rows
				// arrive later through ShowItemsWish.
				search(cs.hotels, wish.text)
			}
		}
		return cs
	}

	/**
	 * Natural String order, so it is case-sensitive: "Zeta" sorts before "alpha".
	 */
	class HotelNameComparator : Comparator<FoundHotel> {
		override fun compare(o1: FoundHotel, o2: FoundHotel): Int =
			compareValues(o1.name, o2.name)
	}

	data class SelectHotelState(
		val hotels: List<FoundHotel> = emptyList(),
		val items: List<Item> = emptyList(),
	) {
		override fun toString(): String = "State(hotels=$hotels, items=$items)"
	}

	sealed interface SelectHotelWish {
		class SetHotelsWish(val hotels: List<FoundHotel>) : SelectHotelWish
		class SearchTextWish(val text: String) : SelectHotelWish
		class ShowItemsWish(val items: List<Item>) : SelectHotelWish
	}

}
