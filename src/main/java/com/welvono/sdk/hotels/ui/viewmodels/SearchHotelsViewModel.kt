/*
 * Runs the hotel search screen. Each wish goes through reduce, which returns the next State and
 * may also start a coroutine or send a one-off side effect. Coroutine results come back as further
 * wishes sent on intentions, so this class changes state only inside reduce. The last stored
 * location is observed from construction onward. A location that has an IATA code is first
 * resolved to a city, and that city is saved back to preferences, which emits it again through the
 * same observer. Dates are saved on submit and restored when a search starts, or on resume when
 * preferences ask for it.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.CalendarDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import api.services.HotelBadgesApi
import api.services.HotelsCheckApi
import api.services.HotelsSearchApi

internal class SearchHotelsViewModel(
    private val hotelBadgesUseCase: HotelBadgesApi,
    private val hotelsCheckUseCase: HotelsCheckApi,
    private val hotelsSearchUseCase: HotelsSearchApi,
    private val hotelsPrefs: HotelsPreferences,
) : BaseViewModel<SearchHotelsViewModel.Wish, SearchHotelsViewModel.State, SearchHotelsViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(
        State(searchRequirements = HotelSearchRequirements())
    )

    init {
        // distinctUntilChanged stops an equal location from being handled twice. The collection
        // lives as long as viewModelScope.
        hotelsPrefs.observeLastLocation()
            .distinctUntilChanged()
            .onEach(::handleLocation)
            .launchIn(viewModelScope)
    }

    /**
     * Every branch starts from the current state.value. trySend does not suspend, so reduce stays
     * a plain function, and its result is never checked.
     */
    override fun reduce(wish: Wish): State {
        val value = state.value
        return when (wish) {

            is Wish.Resume -> {
                doOnResume()
                value
            }

            is Wish.BadgesRequested -> {
                loadBadges()
                // loading stays set until BadgesLoaded or Failed arrives from loadBadges and
                // clears it.
                value.copy(loading = wish.loading)
            }

            is Wish.SearchStarted -> {
                checkHotels()
                // Unlike Resume, this restores the saved dates every time, without checking the
                // restore flag.
                restoreDates()
                value.copy(loading = wish.loading)
            }

            is Wish.BadgesLoaded -> value.copy(loading = false, error = null, badges = wish.badges)

            is Wish.HotelsChecked -> value.copy(
                loading = false,
                error = null,
                hotelsChecked = true,
                hotelsAvailable = wish.accessible
            )

            is Wish.QueryChanged -> value.copy(
                searchRequirements = value.searchRequirements.copy(cityOrHotel = wish.cityOrHotel)
            )

            is Wish.GuestsChanged -> value.copy(
                searchRequirements = value.searchRequirements.copy(guestsInfo = wish.guestsInfo)
            )

            is Wish.DatesChanged -> {
                // Dates starting before today are replaced by empty dates
                val dates = wish.selectedDates?.takeIf { selected ->
                    selected.startDate?.isBefore(CalendarDefaults.today()) == false
                } ?: SelectedDates.HotelDates()
                // The check above also replaces a null selectedDates or a null start date, because
                // null == false is false. A start date of today passes through unchanged, while a
                // start date of yesterday gives empty HotelDates.
                value.copy(searchRequirements = value.searchRequirements.copy(periodDates = dates))
            }

            is Wish.LocationSelected -> value.copy(
                searchRequirements = value.searchRequirements.copy(
                    id = wish.id,
                    cityOrHotel = wish.title,
                    lat = wish.coordinates?.latitude,
                    lon = wish.coordinates?.longitude,
                    searchType = wish.searchType
                )
            )

            // Picker requests leave state unchanged and only send a side effect to the screen.
            Wish.OpenLocationPicker -> {
                sideEffectChannel.trySend(SideEffect.OpenLocation)
                value
            }

            Wish.OpenDatesPicker -> {
                sideEffectChannel.trySend(SideEffect.OpenDates(value.searchRequirements.periodDates))
                value
            }

            Wish.OpenGuestsPicker -> {
                sideEffectChannel.trySend(SideEffect.OpenGuests(value.searchRequirements.guestsInfo))
                value
            }

            Wish.SubmitSearch -> {
                // The dates are saved before ShowResults is sent, so restoreDates can read them
                // back later.
                hotelsPrefs.saveDates(value.searchRequirements.periodDates)
                sideEffectChannel.trySend(SideEffect.ShowResults(hotelSearchRequirements = value.searchRequirements))
                value
            }

            is Wish.Failed -> value.copy(loading = false, error = wish.throwable, retryType = wish.retryType)

        }
    }

    /**
     * The flag is cleared after restoring, so the dates are restored once per time the flag is
     * set.
     */
    private fun doOnResume() {
        if (hotelsPrefs.isDatesRestoreNeeded()) {
            restoreDates()
            hotelsPrefs.setDatesRestoreNeeded(false)
        }
    }

    /**
     * The saved dates are sent as a DatesChanged wish so that they pass the past-date check in
     * reduce. If nothing is saved, nothing is sent.
     */
    private fun restoreDates() {
        hotelsPrefs.getSavedDates()?.also { dates ->
            intentions.trySend(Wish.DatesChanged(dates))
        }
    }

    /**
     * Coordinates are built only when both lat and lon are non-null; otherwise LocationSelected
     * carries null coordinates. A non-empty IATA code goes to the city lookup instead of being
     * selected directly.
     */
    private fun handleLocation(lastLocation: ParcelableLocation) {
        val location = lastLocation.lat?.let { latitude ->
            lastLocation.lon?.let { longitude ->
                LatLng(latitude, longitude)
            }
        }
        lastLocation.apply {
            if (iata.isNullOrEmpty().not()) searchCityByIata(iata!!)
            else intentions.trySend(Wish.LocationSelected(id, title, location, searchType))
        }
    }

    /**
     * The result is never passed to state here. On success, the first city is saved as the last
     * location, and the init observer then picks it up and handles it. An empty city list saves
     * nothing. On failure, the stored location is saved again with iata null, so the observer
     * takes the LocationSelected branch for it.
     */
    private fun searchCityByIata(iata: String) {
        viewModelScope.launch {
            hotelsSearchUseCase.getHotelsByIata(iata)
                .onSuccess { hotels ->
                    hotels.cities.firstOrNull()?.run {
                        hotelsPrefs.saveLastLocation(
                            ParcelableLocation(
                                this.id,
                                this.name,
                                this.centerCoords.lat,
                                this.centerCoords.lon,
                                HotelSearchType.default(),
                                null,
                            )
                        )
                    }
                }
                .onFailure {
                    // Drop the IATA code so the stored location is used as it is
                    hotelsPrefs.saveLastLocation(hotelsPrefs.getLastLocation()?.copy(iata = null))
                }
        }
    }

    private fun loadBadges() {
        viewModelScope.launch {
            hotelBadgesUseCase.getHotelBadges()
                .onSuccess {
                    // Badges are written to preferences and also put into state through
                    // BadgesLoaded.
                    hotelsPrefs.saveBadges(it)
                    intentions.trySend(Wish.BadgesLoaded(badges = it))
                }
                .onFailure {
                    // retryType records which request failed, here the badges request.
                    intentions.trySend(Wish.Failed(it, RetryType.BADGES))
                }
        }
    }

    /**
     * On success, reduce sets hotelsChecked to true and hotelsAvailable to the returned accessible
     * flag. On failure, it records RetryType.CHECK_HOTEL.
     */
    private fun checkHotels() {
        viewModelScope.launch {
            hotelsCheckUseCase.getHotelsCheck()
                .onSuccess { intentions.trySend(Wish.HotelsChecked(it.accessible)) }
                .onFailure { intentions.trySend(Wish.Failed(it, RetryType.CHECK_HOTEL)) }
        }
    }

    /**
     * The screen sends some of these wishes. BadgesLoaded, HotelsChecked, Failed and the wishes
     * from restoreDates and handleLocation are sent by this class itself.
     */
    sealed class Wish {
        object OpenGuestsPicker : Wish()
        object OpenLocationPicker : Wish()
        object OpenDatesPicker : Wish()
        object Resume : Wish()
        class BadgesRequested(val loading: Boolean = false) : Wish()
        class SearchStarted(val loading: Boolean = false) : Wish()
        class HotelsChecked(val accessible: Boolean) : Wish()
        class QueryChanged(val cityOrHotel: String) : Wish()
        class GuestsChanged(val guestsInfo: GuestsInfo) : Wish()
        class DatesChanged(val selectedDates: SelectedDates.HotelDates?) : Wish()
        object SubmitSearch : Wish()
        class LocationSelected(
            val id: Int,
            val title: String?,
            val coordinates: LatLng?,
            val searchType: HotelSearchType,
        ) : Wish()
        class BadgesLoaded(val badges: List<HotelBadgeDTO>) : Wish()
        class Failed(val throwable: Throwable, val retryType: RetryType) : Wish()
    }

    /**
     * One-off events sent on sideEffectChannel rather than stored in State.
     */
    sealed class SideEffect {
        object OpenLocation : SideEffect()
        class OpenDates(val selectedDates: SelectedDates.HotelDates) : SideEffect()
        class OpenGuests(val guestsInfo: GuestsInfo) : SideEffect()
        class ShowResults(val hotelSearchRequirements: HotelSearchRequirements) : SideEffect()
    }

    /**
     * hotelsAvailable defaults to true, so before the check finishes (hotelsChecked false), hotels
     * count as available.
     */
    data class State(
        val searchRequirements: HotelSearchRequirements,
        val loading: Boolean = false,
        val error: Throwable? = null,
        val retryType: RetryType? = null,
        val badges: List<HotelBadgeDTO>? = null,
        val hotelsChecked: Boolean = false,
        val hotelsAvailable: Boolean = true,
    )
}
