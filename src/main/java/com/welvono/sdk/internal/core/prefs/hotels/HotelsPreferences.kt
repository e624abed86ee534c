package com.welvono.sdk.internal.core.prefs.hotels

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hotel badges, locations and the last hotel search, each with a paired getter and setter.
 */
internal interface HotelsPreferences {

    fun getBadges(): List<HotelBadgeDTO>

    fun setBadges(value: List<HotelBadgeDTO>)

    fun getLocations(): List<ParcelableLocationDTO>

    fun setLocations(value: List<ParcelableLocationDTO>)

    /**
     * Null when no hotel location has been searched yet.
     */
    fun getLastSearchedLocation(): ParcelableLocation?

    fun setLastSearchedLocation(value: ParcelableLocation?)

    /**
     * Observable counterpart of getLastSearchedLocation.
     */
    fun observeLastSearchedLocation(): StateFlow<ParcelableLocation?>

    fun getLastSearchedDates(): SelectedDates.HotelDates?

    fun setLastSearchedDates(value: SelectedDates.HotelDates?)

    fun isSearchUpdated(): Boolean

    fun setSearchUpdated(value: Boolean)

    /**
     * Drops the stored hotel search data.
     */
    fun clear()

    /**
     * The same stored values under the names the hotel and flight screens use: the last searched
     * location (emitted only once set), the saved stay dates, and whether the search form must
     * take those dates back when it resumes (set when a flight search chose them).
     */
    fun observeLastLocation(): Flow<ParcelableLocation>

    fun getLastLocation(): ParcelableLocation?

    fun saveLastLocation(value: ParcelableLocation?)

    fun saveLocation(value: ParcelableLocation?)

    fun getLocation(): ParcelableLocation?

    fun setLocation(value: ParcelableLocation?)

    fun saveDates(value: SelectedDates.HotelDates?)

    fun setSelectedDates(value: SelectedDates.HotelDates?)

    fun getSavedDates(): SelectedDates.HotelDates?

    fun isDatesRestoreNeeded(): Boolean

    fun setDatesRestoreNeeded(value: Boolean)

    fun setDatesSelected(value: Boolean)

    fun saveBadges(value: List<HotelBadgeDTO>)
}
