/*
 * Persists hotel search state in one SharedPreferences file: badge and location lists, plus the
 * last searched location and dates, all as Gson JSON, and one boolean flag. JSON goes in through
 * write() and comes out through read(), which turns a missing or unreadable value into null. A
 * StateFlow mirrors the last searched location. Its setter, clear() and a change listener for
 * writes made elsewhere to the file keep that flow current. The later overrides are aliases that
 * forward to these getters and setters, so they share keys and state.
 */
package com.welvono.sdk.internal.core.prefs.hotels

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import com.welvono.sdk.internal.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * ta_hotels_prefs: badges, recent locations, the last searched location and dates, each stored as
 * JSON, and the dates-restore flag.
 */
internal class HotelsPreferencesImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : HotelsPreferences {

    private companion object {
        private const val badgesKey = "hotel_badges"
        private const val locationsKey = "last_selected_locations"
        private const val lastLocationKey = "last_searched_location"
        private const val lastDatesKey = "last_searched_hotel_dates"
        /**
         * isSearchUpdated and setSearchUpdated read and write this key, and so does every alias of
         * them, including setDatesSelected.
         */
        private const val searchUpdatedKey = "hotel_dates_restore_needed"
    }

    /**
     * Seeded from storage, so a collector sees a location saved before this instance existed.
     */
    private val lastLocationState = MutableStateFlow(getLastSearchedLocation())

    /**
     * Each injection gets its own instance (the provider is unscoped): a location saved through
     * another instance reaches this one's observers through the preferences' change callback. A
     * null key is a clear().
     */
    private val lastLocationListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key == lastLocationKey) lastLocationState.value = getLastSearchedLocation()
    }

    init {
        // The listener lives in a field because SharedPreferences does not hold a strong reference
        // to it. A lambda passed here directly could be collected and stop firing.
        preferences.registerOnSharedPreferenceChangeListener(lastLocationListener)
    }

    /**
     * Unparseable JSON is logged and read as absent.
     */
    private fun <T> read(key: String, type: java.lang.reflect.Type): T? = try {
        // The type is passed in because T is erased. Lists need a TypeToken type, while single
        // objects pass their class.
        preferences.getString(key, null)?.let { gson.fromJson<T>(it, type) }
    } catch (e: Exception) {
        // Besides Gson parse errors, this also catches the ClassCastException that getString
        // throws when the key holds a non-string value.
        Logger.error("Error reading $key from hotel prefs $e")
        null
    }

    private fun write(key: String, value: Any?) {
        // A null value puts null, which removes the key, so the next read of it returns null.
        preferences.edit().putString(key, value?.let { gson.toJson(it) }).apply()
    }

    override fun getBadges(): List<HotelBadgeDTO> =
        read(badgesKey, object : TypeToken<List<HotelBadgeDTO>>() {}.type) ?: listOf()

    override fun setBadges(value: List<HotelBadgeDTO>) = write(badgesKey, value)

    override fun getLocations(): List<ParcelableLocationDTO> =
        read(locationsKey, object : TypeToken<List<ParcelableLocationDTO>>() {}.type) ?: listOf()

    override fun setLocations(value: List<ParcelableLocationDTO>) = write(locationsKey, value)

    override fun getLastSearchedLocation(): ParcelableLocation? = read(lastLocationKey, ParcelableLocation::class.java)

    override fun setLastSearchedLocation(value: ParcelableLocation?) {
        write(lastLocationKey, value)
        // Set directly so that observers of this instance see the value without waiting for the
        // change callback.
        lastLocationState.value = value
    }

    override fun observeLastSearchedLocation(): StateFlow<ParcelableLocation?> = lastLocationState.asStateFlow()

    override fun getLastSearchedDates(): SelectedDates.HotelDates? =
        read(lastDatesKey, SelectedDates.HotelDates::class.java)

    override fun setLastSearchedDates(value: SelectedDates.HotelDates?) = write(lastDatesKey, value)

    override fun isSearchUpdated(): Boolean = preferences.getBoolean(searchUpdatedKey, false)

    override fun setSearchUpdated(value: Boolean) = preferences.edit().putBoolean(searchUpdatedKey, value).apply()

    override fun clear() {
        // Removes every key in the file, not just the location. Afterwards, badges, locations,
        // dates and the flag all read as their defaults.
        preferences.edit().clear().apply()
        lastLocationState.value = null
    }

    /**
     * Because of filterNotNull, collectors wait until a location exists and are not told when it
     * is cleared.
     */
    override fun observeLastLocation(): Flow<ParcelableLocation> = lastLocationState.filterNotNull()

    override fun getLastLocation(): ParcelableLocation? = getLastSearchedLocation()

    override fun saveLastLocation(value: ParcelableLocation?) = setLastSearchedLocation(value)

    override fun saveLocation(value: ParcelableLocation?) = setLastSearchedLocation(value)

    override fun getLocation(): ParcelableLocation? = getLastSearchedLocation()

    override fun setLocation(value: ParcelableLocation?) = setLastSearchedLocation(value)

    override fun saveDates(value: SelectedDates.HotelDates?) = setLastSearchedDates(value)

    override fun setSelectedDates(value: SelectedDates.HotelDates?) = setLastSearchedDates(value)

    override fun getSavedDates(): SelectedDates.HotelDates? = getLastSearchedDates()

    override fun isDatesRestoreNeeded(): Boolean = isSearchUpdated()

    override fun setDatesRestoreNeeded(value: Boolean) = setSearchUpdated(value)

    override fun setDatesSelected(value: Boolean) = setSearchUpdated(value)

    override fun saveBadges(value: List<HotelBadgeDTO>) = setBadges(value)
}
