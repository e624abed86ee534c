/*
 * Drives the screen where the user picks a city, hotel or their own position for a hotel search.
 * Each intention goes through reduce, which either returns a new State or sends a one-off
 * SideEffect. The background work in initialSearch, search and requestLocation does not touch
 * state directly. It posts further intentions back through intentions.trySend, so every visible
 * change still passes through reduce. A list of skeleton rows serves as the shared loading
 * placeholder. Picks are stored in HotelsPreferences both as the current location and, for real
 * places, in a short list of recent places.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import androidx.lifecycle.viewModelScope
import app.listitems.ErrorLoadingItem
import app.listitems.SearchResultSkeletonItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import api.services.GeoIpApi
import api.services.HotelsSearchApi
import api.services.NearestLocationApi
import com.welvono.sdk.internal.network.utils.RequestError as AppError
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isOnline
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException

internal class SearchCityOrHotelViewModel(
    private val context: Context,
    private val analytics: AnalyticsTracker,
    private val getGeoIPUseCase: GeoIpApi,
    private val nearestLocationsUseCase: NearestLocationApi,
    private val hotelsSearchUseCase: HotelsSearchApi,
    private val builder: LocationItemsBuilder,
    private val hotelsPrefs: HotelsPreferences,
) : BaseViewModel<SearchCityOrHotelViewModel.Intention, SearchCityOrHotelViewModel.State, SearchCityOrHotelViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State())
    /**
     * This list holds the ten skeleton rows added in init and is not changed anywhere else.
     * Initialize, InputChanged, Search and Reset all show this same list as the loading
     * placeholder.
     */
    private val items: MutableList<Item> = mutableListOf()
    /**
     * Holds the running term search so that a newer query can cancel it.
     */
    private var searchJob: Job? = null

    init {
        analytics.trackEvent(AnalyticsEvent.HotelsLocation)
        repeat(10) {
            items.add(SearchResultSkeletonItem())
        }
    }

    sealed class Intention {
        class Initialize(val showLoading: Boolean = true) : Intention()
        class SetNearbyItems(val items: List<Item>) : Intention()
        class QueryChanged(val query: String?) : Intention()
        object InputChanged : Intention()
        class Search(val query: String) : Intention()
        class SelectLocation(
            val id: Int,
            val name: String,
            val fullName: String,
            val subtitle: String,
            val iconRes: Int?,
            val coordinates: LatLng?,
            val searchType: HotelSearchType
        ) : Intention()

        class ShowError(val item: ErrorLoadingItem) : Intention()
        class SetItems(val items: List<Item>) : Intention()
        object RequestLocation : Intention()
        object LocationUnavailable : Intention()
        object TimeoutHint : Intention()
        object Reset : Intention()
    }

    sealed class SideEffect {
        class OpenMap(
            val id: Int,
            val name: String,
            val coordinates: LatLng?,
            val searchType: HotelSearchType
        ) : SideEffect()

        class ItemsUpdated(val items: List<Item>) : SideEffect()
        object NavigateBack : SideEffect()
        object ShowPermissionMessage : SideEffect()
    }

    /**
     * items are the rows shown now. initialItems keeps the nearby and recent list built when the
     * screen starts.
     */
    data class State(
        val items: List<Item> = emptyList(),
        val initialItems: List<Item> = emptyList(),
        val selectedCoordinates: LatLng? = null
    )

    /**
     * Branches that only launch work or send side effects return the old state unchanged. Their
     * results arrive later as SetItems, SetNearbyItems or ShowError intentions.
     */
    override fun reduce(wish: Intention): State {
        val oldState = state.value
        var newState = oldState
        when (wish) {
            is Intention.Initialize -> {
                // When showLoading is false (after the query is emptied), the current rows stay
                // until the geo-IP lookup posts new ones.
                initialSearch()
                if (wish.showLoading) {
                    newState = oldState.copy(items = items)
                }
            }
            is Intention.SetNearbyItems -> {
                // This only records the list. The shown rows change through the SetItems intention
                // that loadNearestLocations sends right after.
                newState = oldState.copy(initialItems = wish.items)
            }
            is Intention.RequestLocation -> {
                requestLocation()
            }
            is Intention.InputChanged -> {
                newState = oldState.copy(items = items)
            }
            is Intention.SetItems -> {
                newState = oldState.copy(items = wish.items)
            }
            is Intention.Search -> {
                // The skeleton rows appear at once, while the request runs in the background.
                search(wish.query)
                newState = oldState.copy(items = items)
            }
            is Intention.ShowError -> {
                newState = oldState.copy(items = listOf(wish.item))
            }
            is Intention.SelectLocation -> {
                // Every pick is stored as the current location, including the id -1 position pick.
                // Only picks with a real id join the recent list.
                saveLocation(wish.id, wish.name, wish.coordinates, wish.searchType)
                if (wish.id != -1) {
                    rememberLocation(
                        wish.id,
                        wish.name,
                        wish.fullName,
                        wish.subtitle,
                        wish.iconRes,
                        wish.coordinates,
                        wish.searchType
                    )
                }

                analytics.trackEvent(AnalyticsEvent.SelectLocationEvent(wish.name))
                sideEffectChannel.trySend(
                    SideEffect.OpenMap(wish.id, wish.name, wish.coordinates, wish.searchType)
                )
            }
            is Intention.Reset -> {
                // Reset hands the skeleton rows to the view as a side effect instead of putting
                // them in state.
                sideEffectChannel.trySend(SideEffect.ItemsUpdated(items))
            }
            is Intention.LocationUnavailable -> {
                sideEffectChannel.trySend(SideEffect.NavigateBack)
            }
            is Intention.TimeoutHint -> {
                sideEffectChannel.trySend(SideEffect.ShowPermissionMessage)
            }
            is Intention.QueryChanged -> {
                when {
                    // The offline check comes first, so an emptied query while offline shows the
                    // connection error rather than the initial list.
                    !context.isOnline() -> {
                        intentions.trySend(
                            Intention.ShowError(
                                ErrorLoadingItem(
                                    throwable = AppError.NoConnectionError(UnknownHostException()),
                                    bgColor = context.getColorFromAttr(
                                        R.attr.ta_elevationSurface2
                                    )
                                )
                            )
                        )
                    }
                    // A null or empty query rebuilds the initial list without showing the skeleton
                    // first.
                    wish.query.isNullOrEmpty() -> intentions.trySend(Intention.Initialize(false))
                    else -> intentions.trySend(Intention.Search(wish.query))
                }
            }
        }
        return newState
    }

    /**
     * A failed request or a missing locations field becomes an empty list. The built rows then
     * still hold the recent places.
     */
    private suspend fun loadNearestLocations(lat: Double, lon: Double) {
        val locations = nearestLocationsUseCase.getNearestLocations(lat, lon)
            .getOrNull()
            ?.locations
            .orEmpty()

        val nearest = builder.buildLocationItems(
            locations,
            hotelsPrefs.getLocations()
        )
        intentions.trySend(Intention.SetNearbyItems(nearest))
        intentions.trySend(Intention.SetItems(nearest))
    }

    private fun initialSearch() {
        viewModelScope.launch {
            // The coordinates arrive as one string split on ':'. For example, "10.5:20.25" gives
            // lat 20.25 and lon 10.5. A string with one part, such as "7.5", gives 7.5 for both. A
            // failed lookup or an unparsable part leaves lat or lon null.
            val coordinates = getGeoIPUseCase
                .getGeoIP()
                .getOrNull()
                ?.coordinates
                ?.split(":")
            // The last part is the latitude, the first one the longitude
            val lat = coordinates?.lastOrNull()?.toDoubleOrNull()
            val lon = coordinates?.firstOrNull()?.toDoubleOrNull()

            // Without both numbers the nearby request is skipped, and only the recent places are
            // shown.
            if (lat != null && lon != null) {
                loadNearestLocations(lat, lon)
            } else {
                val items = builder
                    .buildLocationItems(emptyList(), hotelsPrefs.getLocations())
                intentions.trySend(Intention.SetItems(items))
            }
        }
    }

    private fun search(query: String) {
        // Cancelling the previous job keeps a slower, older response from replacing the rows of
        // the newest query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = hotelsSearchUseCase.getHotelsByTerm(query)
            result.getOrNull()?.let { dto ->
                val searchResultItems = builder.buildSearchResultItems(dto)
                // A built list made of exactly one SpacerItem is treated as no matches and is
                // replaced by the empty-state row.
                if (searchResultItems.size == 1 && searchResultItems.first() is SpacerItem) {
                    intentions.trySend(
                        Intention.SetItems(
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
                    intentions.trySend(Intention.SetItems(searchResultItems))
                }
            }
            // A failed search replaces all rows with a single error row on the elevated surface
            // colour.
            result.exceptionOrNull()?.let { error ->
                intentions.trySend(
                    Intention.ShowError(
                        ErrorLoadingItem(
                            throwable = error,
                            bgColor = context.getColorFromAttr(
                                R.attr.ta_elevationSurface2
                            )
                        )
                    )
                )
            }
        }
    }

    private fun saveLocation(
        id: Int,
        title: String,
        coords: LatLng?,
        searchType: HotelSearchType
    ) {
        // The last constructor argument is always null when the pick is stored as the current
        // location.
        val item = ParcelableLocation(
            id,
            title,
            coords?.latitude,
            coords?.longitude,
            searchType,
            null
        )
        hotelsPrefs.saveLocation(item)
    }

    // Keeps at most three recent locations, the newest first
    private fun rememberLocation(
        id: Int,
        name: String,
        fullName: String,
        subtitle: String,
        iconRes: Int?,
        coords: LatLng?,
        searchType: HotelSearchType
    ) {
        // The list keeps at most three entries. With recent [A, B, C], picking a new D drops C and
        // gives [D, A, B]; picking B again gives [B, A, C]. A match needs the same id, name, full
        // name and coordinates, so the same id with other coordinates counts as a new entry.
        val currentList = hotelsPrefs.getLocations().toMutableList()
        val alreadyExists = currentList.find {
            it.id == id &&
            it.name == name &&
            it.fullName == fullName &&
            it.lat == coords?.latitude &&
            it.lon == coords?.longitude
        }
        if (alreadyExists == null) {
            if (currentList.size == 3) currentList.removeLast()
        } else {
            currentList.remove(alreadyExists)
        }

        val itemToBeSaved = ParcelableLocationDTO(
            id,
            name,
            fullName,
            subtitle,
            iconRes,
            coords?.latitude,
            coords?.longitude,
            searchType
        )
        currentList.add(0, itemToBeSaved)
        hotelsPrefs.setLocations(currentList)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() = viewModelScope.launch {
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            // With location services off, the screen is left through NavigateBack instead of
            // waiting for a fix.
            if (!LocationManagerCompat.isLocationEnabled(this)) {
                intentions.trySend(Intention.LocationUnavailable)
                return@launch
            }
            // A cached network fix is used at once. A single fresh update is requested only when
            // there is none.
            val lastKnown = getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (lastKnown == null) {
                // The request asks for at most one update, runs for 4.5 seconds and has an
                // interval of 5 ms.
                val locationRequest = LocationRequestCompat.Builder(5L)
                    .setMaxUpdates(1)
                    .setMinUpdateIntervalMillis(0L)
                    .setDurationMillis(4500L)
                    .setQuality(LocationRequestCompat.QUALITY_HIGH_ACCURACY)
                    .build()

                // viewModelScope runs on the main dispatcher, so Looper.myLooper() here is the
                // main looper and the callback runs on the main thread.
                LocationManagerCompat.requestLocationUpdates(
                    this,
                    LocationManager.NETWORK_PROVIDER,
                    locationRequest,
                    {
                        useCurrentLocation(it)
                    },
                    Looper.myLooper()!!
                )

                // This timer fires after 5 seconds, just past the 4.5-second request duration.
                // Nothing cancels it, so the permission hint is sent even when a fix has already
                // arrived.
                launch {
                    delay(5000)
                    intentions.trySend(Intention.TimeoutHint)
                }
            } else {
                useCurrentLocation(lastKnown)
            }
        }
    }

    /**
     * The device position becomes a pick with id -1 named after the my-location string. It is
     * saved as the current location but never added to the recent list.
     */
    private fun useCurrentLocation(location: Location) {
        val myLocation = context.getString(R.string.ta_hotels_search_my_location)
        intentions.trySend(
            Intention.SelectLocation(
                id = -1,
                myLocation,
                myLocation,
                subtitle = "",
                null,
                LatLng(location.latitude, location.longitude),
                HotelSearchType.MY_LOCATION
            )
        )
    }
}
