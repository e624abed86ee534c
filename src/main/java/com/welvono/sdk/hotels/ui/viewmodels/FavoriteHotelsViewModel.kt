/*
 * Shows the saved hotel search requirements kept in preferences as list items. LoadFavorites reads
 * the stored list, turns it into items through the builder and sends them back as ShowFavorites,
 * whose branch is the only place items enter State. RemoveFavorite records an analytics event,
 * writes back the stored list without the given entry, then reloads, so the screen redraws from
 * what preferences hold.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow

internal class FavoriteHotelsViewModel(
    private val analytics: AnalyticsTracker,
    private val favoriteHotelsPrefs: HotelSearchRequirementsPreferences,
    private val favoriteHotelsItemBuilder: SearchRequirementsItemsBuilder,
) : BaseViewModel<FavoriteHotelsViewModel.FavoriteHotelsWish, FavoriteHotelsViewModel.State, FavoriteHotelsViewModel.FavoriteHotelsSideEffect>() {

    data class State(val items: List<Item> = emptyList())

    sealed class FavoriteHotelsWish {
        class ShowFavorites(val items: List<Item>) : FavoriteHotelsWish()
        class RemoveFavorite(val hotelSearchRequirements: HotelSearchRequirements) : FavoriteHotelsWish()
        object LoadFavorites : FavoriteHotelsWish()
    }

    sealed class FavoriteHotelsSideEffect

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * The load and remove branches return the state unchanged; their new items arrive through a
     * later ShowFavorites wish.
     */
    override fun reduce(wish: FavoriteHotelsWish): State = state.value.let { currentState ->
        when (wish) {
            is FavoriteHotelsWish.ShowFavorites -> {
                currentState.copy(items = wish.items)
            }

            is FavoriteHotelsWish.RemoveFavorite -> {
                removeFavorite(wish.hotelSearchRequirements)
                currentState
            }

            is FavoriteHotelsWish.LoadFavorites -> {
                loadFavorites()
                currentState
            }
        }
    }

    private fun loadFavorites() {
        val favorites = favoriteHotelsPrefs.hotelSearchRequirements
        val items = favoriteHotelsItemBuilder.buildRequirementsItems(favorites)
        intentions.trySend(FavoriteHotelsWish.ShowFavorites(items))
    }

    private fun removeFavorite(hotelSearchRequirements: HotelSearchRequirements) {
        analytics.trackEvent(AnalyticsEvent.DeleteFavoriteHotelsSearch)
        // remove matches by equality and drops only the first equal entry. If nothing matches, the
        // same list is written back and the event is still tracked.
        val newFavorites = favoriteHotelsPrefs
            .hotelSearchRequirements
            .toMutableList()
            .also { it.remove(hotelSearchRequirements) }
        favoriteHotelsPrefs.hotelSearchRequirements = newFavorites
        // Reloading after the write rebuilds the items from the stored list rather than changing
        // the shown one.
        loadFavorites()
    }
}
