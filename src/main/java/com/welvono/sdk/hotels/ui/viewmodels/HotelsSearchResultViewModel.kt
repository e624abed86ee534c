/*
 * Reduces screen wishes to State and sends one-shot Effects, while the search itself runs in a
 * single coroutine job. Each step of that job writes its answer to HotelsLocalApi. After every
 * gate poll, publish converts the hotels to FoundHotel and sends a FilterWish, so the list,
 * markers and flags are always rebuilt by filtered from the shared data. Failures come back as
 * SearchFailed through the same intentions channel. The last published hotels are kept so a change
 * of the price setting can publish them again.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.services.HotelPricesApi
import api.services.HotelsByLocationApi
import api.services.LocationHotelPricesApi
import api.services.NearbyLocationsApi
import api.services.SearchGatesApi
import api.services.SearchResultsApi
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.R
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi
import com.welvono.sdk.hotels.network.hotel.managers.HotelSorter
import com.welvono.sdk.hotels.network.hotel.managers.HotelsSearchSource
import com.welvono.sdk.hotels.network.hotel.managers.LocationInfoCache
import com.welvono.sdk.hotels.ui.items.FoundGateItem
import com.welvono.sdk.hotels.ui.items.toHotelItems
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelMarker
import com.welvono.sdk.hotels.utils.toFoundHotels
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sdk.hotels.search.SearchResultHotelsDTO

/**
 * The hotel search of the results screen and its filter dialogs: finds the locations of the
 * requirements, starts the search by location (or by the chosen hotel), polls the gates until the
 * search stops, then reads the display data. Every step writes to the shared HotelsLocalApi session,
 * and the list, the map markers and the app bar are rebuilt from it.
 */
internal class HotelsSearchResultViewModel(
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val favorites: HotelsSearchSource,
    private val commonPrefs: CommonPreferences,
    private val nearbyLocationsApi: NearbyLocationsApi,
    private val hotelsByLocationApi: HotelsByLocationApi,
    private val locationHotelPricesApi: LocationHotelPricesApi,
    private val hotelPricesApi: HotelPricesApi,
    private val searchResultsApi: SearchResultsApi,
    private val searchGatesApi: SearchGatesApi,
    private val hotelsLocalApi: HotelsLocalApi,
) : BaseViewModel<HotelsSearchResultViewModel.Wish, HotelsSearchResultViewModel.State, HotelsSearchResultViewModel.Effect>() {

    /**
     * Starts with an empty list and with the map, filters and favourite off until the first
     * InitSearchWish.
     */
    override val _state = MutableStateFlow(State())

    /**
     * Requirements of the current search. An equal InitSearchWish is ignored, and retry and the
     * favourite toggle act on these.
     */
    private var requirements: HotelSearchRequirements? = null

    /**
     * Held so startSearch can cancel a running search before it starts the next one.
     */
    private var searchJob: Job? = null

    /** The hotels last published, and whether the search had finished then. */
    private var published: Pair<List<HotelDTO>, Boolean>? = null

    init {
        // Open results follow the price display setting (per night or for the stay), as the hotel
        // page does: the hotels last published are priced again.
        commonPrefs.hotelDisplayPriceFlow.onEach {
            // Null before the first publish and right after startSearch, so the hotels of an old
            // search are never priced again.
            published?.let { (hotels, finished) -> publish(hotels, finished) }
        }.launchIn(viewModelScope)
    }

    sealed class Wish {
        class InitSearchWish(val requirements: HotelSearchRequirements) : Wish()
        object RetryGenericWish : Wish()
        object ToggleFiltersWish : Wish()
        object ToggleFavoritesWish : Wish()
        object SwitchViewModeWish : Wish()
        object ShowMapWish : Wish()
        object MapReadyWish : Wish()
        /**
         * finished is false while gates are still being polled: skeletons stand in for an empty
         * list and the loading line stays.
         */
        class FilterWish(val finished: Boolean = true) : Wish()
        class SearchFailed(val throwable: Throwable) : Wish()
    }

    /**
     * ratingText holds the loading prices line while a search runs and is null once it finishes or
     * fails.
     */
    data class State(
        val itemsList: List<Item> = emptyList(),
        val markers: List<FoundHotelMarker> = emptyList(),
        val isMapShown: Boolean = false,
        val isFavorite: Boolean = false,
        val ratingText: String? = null,
        val filtersEnabled: Boolean = false,
        val onMapEnabled: Boolean = false,
    )

    /**
     * Sent through sideEffectChannel and not kept in State, so each one is handled once.
     */
    sealed class Effect {
        class ShowMarkers(val markers: List<FoundHotelMarker>) : Effect()
        object HideSheet : Effect()
        object ShowInterstitial : Effect()
        object ShowBanner : Effect()
    }

    override fun reduce(wish: Wish): State {
        val state = state.value
        return when (wish) {
            is Wish.InitSearchWish -> {
                // The view model lives with the results graph, so coming back from a hotel or the
                // filters keeps the running or finished search of the same requirements.
                if (wish.requirements == requirements) {
                    // Same requirements: no request is made and the screen keeps its items.
                    state
                } else {
                    requirements = wish.requirements
                    startSearch(wish.requirements)
                    // A new State, so the map mode, markers and enabled buttons of the previous
                    // search are dropped.
                    State(itemsList = skeletons(), isFavorite = favorites.isFavorite(wish.requirements),
                        ratingText = context.getString(R.string.ta_hotels_search_results_loading_prices))
                }
            }
            // Before any InitSearchWish there are no requirements, and a retry does nothing.
            Wish.RetryGenericWish -> requirements?.let {
                startSearch(it)
                state.copy(itemsList = skeletons(), ratingText = context.getString(R.string.ta_hotels_search_results_loading_prices))
            } ?: state
            Wish.ToggleFiltersWish -> {
                hotelsLocalApi.filterManager().resetFilters()
                // Rebuilt as finished, so the loading line is cleared and an empty result shows
                // the zero-data item.
                filtered(state, finished = true)
            }
            Wish.ToggleFavoritesWish -> requirements?.let {
                // The star shows what toggleFavorite returns.
                state.copy(isFavorite = favorites.toggleFavorite(it))
            } ?: state
            Wish.SwitchViewModeWish -> {
                sideEffectChannel.trySend(Effect.HideSheet)
                // Tracked only when switching to the map, not when going back to the list.
                if (!state.isMapShown) analytics.trackEvent(AnalyticsEvent.ShowResultsOnMap)
                state.copy(isMapShown = !state.isMapShown)
            }
            // Sent by the filters dialog on apply: the open hotel preview sheet is closed, the
            // list/map mode stays as it is.
            Wish.ShowMapWish -> {
                sideEffectChannel.trySend(Effect.HideSheet)
                state
            }
            Wish.MapReadyWish -> {
                // The map gets the markers already in state, including those built before it was
                // ready.
                sideEffectChannel.trySend(Effect.ShowMarkers(state.markers))
                state
            }
            is Wish.FilterWish -> filtered(state, wish.finished).also {
                // In list mode the markers stay in state only; MapReadyWish delivers them later.
                if (it.isMapShown) sideEffectChannel.trySend(Effect.ShowMarkers(it.markers))
            }
            is Wish.SearchFailed -> state.copy(
                itemsList = listOf(ErrorLoadingItem(wish.throwable, context.getColorFromAttr(R.attr.ta_elevationSurface2))),
                markers = emptyList(),
                ratingText = null,
                filtersEnabled = false,
                onMapEnabled = false,
            )
        }
    }

    private fun skeletons(): List<Item> = List(SKELETONS) { SearchResultSkeletonItem() }

    /**
     * The list of the found hotels that pass the applied filter, in its sort order, after the row
     * of gates. A filter whose price and review ranges were never set (the filters screen was not
     * opened) lets every hotel through.
     */
    private fun filtered(state: State, finished: Boolean): State {
        val filterManager = hotelsLocalApi.filterManager()
        val filter = filterManager.appliedFilter
        val all = hotelsLocalApi.searchResults().allHotels
        val hotels = if (filter.priceRangeFilter.isEmpty() || filter.reviewsCountFilter.isEmpty()) all
        else filterManager.filterHotels(all, filter)
        // Stored in the shared results before sorting.
        hotelsLocalApi.searchResults().setFilteredHotels(hotels)
        // Rows are built with loading false, then ordered by the applied filter's sortType.
        val sorted = HotelSorter(filterManager).sortHotels(hotels.toHotelItems(loading = false), filter.sortType)
        val search = hotelsLocalApi.searchSession()
        val received = hotelsLocalApi.searchResult().getSelectedItems().keys
        // There is no gate row until the session is initialized. Each gate is marked received once
        // its id is among the polled gates.
        val gates = if (search.isInitialized()) search.getResultIds().map {
            FoundGateItem(it, search.getGateName(it), received = it in received)
        } else emptyList()
        // For example, if no hotel passes the filter while polling goes on, the list is the gates
        // plus five skeletons; the same case after the last poll gives the gates plus the
        // zero-data item.
        val items: List<Item> = when {
            // The spacer follows the last hotel row.
            sorted.isNotEmpty() -> gates + sorted + SpacerItem()
            !finished -> gates + skeletons()
            else -> gates + ZeroDataItem(
                image = R.drawable.ta_img_zero_data,
                title = R.string.ta_default_zero_data_title,
                subtitle = R.string.ta_default_zero_data_subtitle,
            )
        }
        // filtersEnabled looks at all found hotels, so a filter that hides every hotel can still
        // be changed. onMapEnabled looks at the filtered ones.
        return state.copy(
            itemsList = items,
            markers = hotels.map { FoundHotelMarker(it, loading = false) },
            ratingText = if (finished) null else context.getString(R.string.ta_hotels_search_results_loading_prices),
            filtersEnabled = finished && all.isNotEmpty(),
            onMapEnabled = hotels.isNotEmpty(),
        )
    }

    private fun startSearch(requirements: HotelSearchRequirements) {
        // The old job is cancelled first, so from its next suspension point on it writes nothing
        // into the data cleared below.
        searchJob?.cancel()
        // Cleared so a change of the price setting during the new search does not republish the
        // old hotels.
        published = null
        LocationInfoCache.clearSearch()
        hotelsLocalApi.searchParams().setRequirements(requirements)
        hotelsLocalApi.filterManager().resetFilters()
        searchJob = viewModelScope.launch {
            // A cancelled old job is not shown as an error. Any other failure, including each
            // getOrThrow below, becomes SearchFailed.
            runCatching { search(requirements) }.onFailure { if (it !is CancellationException) intentions.trySend(Wish.SearchFailed(it)) }
        }
    }

    private suspend fun search(requirements: HotelSearchRequirements) {
        val byHotel = requirements.searchType == HotelSearchType.HOTEL
        // A city is searched by its own id; any other place by the location nearest to it.
        val locationIds = if (requirements.searchType == HotelSearchType.CITY) {
            listOf(requirements.id)
        } else {
            // Missing coordinates become 0.0, and a failed lookup aborts the search.
            val nearby = nearbyLocationsApi.getNearbyLocations(requirements.lat ?: 0.0, requirements.lon ?: 0.0).getOrThrow()
            hotelsLocalApi.location.locations = nearby
            // Only the nearest location is searched. An empty answer leaves no location ids.
            nearby.take(1).map { it.id }
        }
        val locationInfo = hotelsByLocationApi.getHotelsByLocations(locationIds).getOrThrow()
        hotelsLocalApi.locationInfo.locationInfo = locationInfo
        val searchData = if (byHotel) {
            // A hotel search is priced for the chosen hotel id only; any other search is priced
            // for the location.
            hotelPricesApi.getHotelPrices(listOf(requirements.id), requirements)
        } else {
            locationHotelPricesApi.getLocationHotelPrices(locationIds, requirements)
        }.getOrThrow()
        hotelsLocalApi.searchSession().searchData = searchData
        // Tracked with the count of all hotels in the location, before the hotel filter below.
        analytics.trackEvent(AnalyticsEvent.SearchHotelsResultsEvent(searchData.searchId, locationInfo.hotels.size))

        // For a hotel search only the chosen hotel is kept. Every kept hotel gets its distance
        // from searchParams.
        var hotels = locationInfo.hotels
            .filter { !byHotel || it.id == requirements.id }
            .map { it.copy(distanceToMyLocation = hotelsLocalApi.searchParams().getDistanceToHotel(it)) }
        val selection = hotelsLocalApi.searchResult()
        selection.setSearching(true)
        do {
            // Each poll sends the ids of the gates received so far.
            val poll = searchGatesApi.pollNewGates(searchData.searchId, selection.getSelectedItems().keys).getOrThrow()
            // With map plus, a gate id that is already stored is replaced by the newer gate.
            selection.setSelectedItems(selection.getSelectedItems() + poll.gates)
            selection.setFilters(merge(selection.getFilters(), poll.hotels))
            // Published after every poll, with finished false until the final publish below.
            publish(hotels, finished = false)
            // There is no wait after the poll that reports the stop. If the first poll already
            // stops, the loop runs once.
            if (!poll.isStop) delay(POLL_DELAY_MILLIS)
        } while (!poll.isStop)
        selection.setSearching(false)

        // Without display data the hotels keep no badges and no rank.
        val displayData = searchResultsApi.getSearchResults(searchData.searchId).getOrNull()
        hotelsLocalApi.badgesManager().displayData = displayData
        // A hotel missing from hotelsRank gets a null rank, and so does every hotel when there is
        // no display data.
        hotels = hotels.map { it.copy(rank = displayData?.hotelsRank?.get(it.id)) }
        publish(hotels, finished = true)
        // Sent once per completed search, after the final list is published.
        sideEffectChannel.trySend(Effect.ShowInterstitial)
    }

    /**
     * Proposals of a hotel from a later poll are added to those already received.
     */
    private fun merge(
        old: Map<Int, SearchResultHotelsDTO>,
        new: Map<Int, SearchResultHotelsDTO>,
    ): Map<Int, SearchResultHotelsDTO> = (old.keys + new.keys).associateWith { id ->
        SearchResultHotelsDTO(old[id]?.proposals.orEmpty() + new[id]?.proposals.orEmpty())
    }

    private suspend fun publish(hotels: List<HotelDTO>, finished: Boolean) {
        // Remembered before converting, so the price-setting collector in init can repeat this
        // call.
        published = hotels to finished
        val found: List<FoundHotel> = hotels.toFoundHotels(
            hotelsLocalApi,
            commonPrefs.selectedCurrency?.code,
            commonPrefs.hotelDisplayPrice == 1,
        )
        // Replaces the previous list each time. The screen is rebuilt through the FilterWish sent
        // next, not here.
        hotelsLocalApi.searchResults().allHotels = found
        intentions.trySend(Wish.FilterWish(finished))
    }

    private companion object {
        /**
         * Number of skeleton rows shown while loading.
         */
        const val SKELETONS = 5
        /**
         * Wait between two gate polls, in milliseconds.
         */
        const val POLL_DELAY_MILLIS = 1000L
    }
}
