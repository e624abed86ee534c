/*
 * Shows the user's favorite flights as list items and removes a flight from favorites on request.
 * From init on, it collects the favorites flow in viewModelScope. Each list it emits is built into
 * items and sent back as FavoriteItemsLoaded, which the reducer stores. ToggleFavorite returns the
 * state unchanged, so the list shown here changes only when that flow emits again.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import flights.favorites.FavoriteFlights
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FavoriteFlightsViewModel(
	private val analytics: AnalyticsTracker,
	private val favoritesManager: FavoriteFlights,
	private val favoriteFlightsItemBuilder: FavoriteFlightsItemBuilder,
) : BaseViewModel<FavoriteFlightsViewModel.Wish, FavoriteFlightsViewModel.State, FavoriteFlightsViewModel.Effect>() {

	data class State(
		val items: List<Item> = listOf(),
	)

	sealed interface Effect

	sealed class Wish {
		class FavoriteItemsLoaded(val items: List<Item>) : Wish()
		class ToggleFavorite(val flight: TicketsInfo) : Wish()
	}

	override val _state = MutableStateFlow(value = State())

	init {
		favoritesManager
			.getFavorites()
			.onEach(::prepareAndShowItems)
			.launchIn(viewModelScope)
	}

	/**
	 * Runs for each emission and builds the whole item list anew instead of patching the old one.
	 */
	private fun prepareAndShowItems(newFavorites: List<TicketsInfo>) {
		val newItems = favoriteFlightsItemBuilder.build(newFavorites)
		intentions.trySend(Wish.FavoriteItemsLoaded(items = newItems))
	}

	override fun reduce(wish: Wish): State {
		val temporaryState = state.value
		return when (wish) {
			is Wish.FavoriteItemsLoaded -> temporaryState.copy(items = wish.items)
			is Wish.ToggleFavorite -> temporaryState.also { toggleFavorite(wish.flight) }
		}
	}

	/**
	 * Always logs a delete event and removes the flight; no path in this class adds a favorite.
	 */
	private fun toggleFavorite(flight: TicketsInfo) {
		analytics.trackEvent(AnalyticsEvent.DeleteFavoriteFlightSearch)
		favoritesManager.removeFavorite(flight)
	}
}
