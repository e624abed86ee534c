/*
 * Stores the user's last flight search in SharedPreferences: locations and dates as Gson JSON
 * objects, airport lists as JSON arrays, plus a boolean flag and a Long. Every getter reads and
 * decodes on each access, so nothing is cached except the flag. The flag is also mirrored in a
 * StateFlow that is seeded from storage at construction and updated only by the
 * isUpdateSearchResults setter. Writes use apply, so the disk write is queued while the in-memory
 * preferences see the value at once.
 */
package com.welvono.sdk.internal.core.prefs.flights

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.welvono.sdk.internal.logger.Logger

internal class FlightsPreferencesImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : FlightsPreferences {

    /**
     * Keys must stay exactly as written, including the double underscores, or values saved under
     * them are no longer read.
     */
    private companion object {
        private const val departureKey = "last_searched_departure"
        private const val arrivalKey = "last_searched_arrival"
        private const val flightDatesKey = "last_searched_flight_dates"
        private const val departAirportsKey = "last_searched_depart__airports"
        private const val arriveAirportsKey = "last_searched_arrive__airports"
        private const val updateSearchResultsKey = "update_search_results_key"
        private const val resultsOutdatedTriggerTimeKey = "results_outdated_trigger_time_key"
    }

    /**
     * Initialised from the stored flag, which defaults to false when it has never been written.
     */
    private val searchUpdatedState: MutableStateFlow<Boolean> =
        MutableStateFlow(isUpdateSearchResults)

    /**
     * A single read-only view, created once and handed to every observer.
     */
    private val searchUpdatesFlow = searchUpdatedState.asStateFlow()

    /**
     * Decodes the stored JSON array, or gives an empty list when the key is absent; unlike the
     * location getters, a Gson parse error is not caught here and reaches the caller.
     */
    override val arriveAirports: List<AirportDTO>
        get() = preferences.getString(arriveAirportsKey, null)?.let { json ->
            gson.fromJson<List<AirportDTO>>(json, object : TypeToken<List<AirportDTO>>() {}.type)!!
        } ?: listOf()

    override val departAirports: List<AirportDTO>
        get() = preferences.getString(departAirportsKey, null)?.let { json ->
            gson.fromJson<List<AirportDTO>>(json, object : TypeToken<List<AirportDTO>>() {}.type)!!
        } ?: listOf()

    /**
     * A stored string that fails to decode is logged and treated like no saved value. The setter
     * writes a null string for a null value, which SharedPreferences treats as removing the key.
     */
    override var lastSearchedDeparture: LocationInfo?
        get() = try {
            preferences.getString(departureKey, null)
                ?.let { gson.fromJson(it, LocationInfo::class.java) }
        } catch (e: Exception) {
            Logger.error("Error getting last searched departure from prefs $e")
            null
        }
        set(value) = preferences.edit().putString(departureKey, value?.let { gson.toJson(it) }).apply()

    override var lastSearchedArrival: LocationInfo?
        get() = try {
            preferences.getString(arrivalKey, null)
                ?.let { gson.fromJson(it, LocationInfo::class.java) }
        } catch (e: Exception) {
            Logger.error("Error getting last searched arrival from prefs $e")
            null
        }
        set(value) = preferences.edit().putString(arrivalKey, value?.let { gson.toJson(it) }).apply()

    /**
     * Follows the same read, catch and null-removes-key pattern as the two location properties.
     */
    override var lastSearchedFlightDates: SelectedDates.FlightDates?
        get() = try {
            preferences.getString(flightDatesKey, null)
                ?.let { gson.fromJson(it, SelectedDates.FlightDates::class.java) }
        } catch (e: Exception) {
            Logger.error("Error getting last searched flight dates prefs $e")
            null
        }
        set(value) = preferences.edit().putString(flightDatesKey, value?.let { gson.toJson(it) }).apply()

    /**
     * Written before the flow is updated, so a collector that rereads the property already sees
     * the new value.
     */
    override var isUpdateSearchResults: Boolean
        get() = preferences.getBoolean(updateSearchResultsKey, false)
        set(value) {
            preferences.edit().putBoolean(updateSearchResultsKey, value).apply()
            searchUpdatedState.value = value
        }

    override fun setDepartAirports(value: List<AirportDTO>) {
        preferences.edit().putString(departAirportsKey, gson.toJson(value)).apply()
    }

    override fun setArriveAirports(value: List<AirportDTO>) {
        preferences.edit().putString(arriveAirportsKey, gson.toJson(value)).apply()
    }

    override fun observeUpdateSearchResults(): StateFlow<Boolean> {
        return searchUpdatesFlow
    }

    /**
     * Removes only the two locations and the two airport lists; the dates, the update flag and the
     * trigger time stay stored.
     */
    override fun clearLastSearch() {
        preferences.edit()
            .remove(departureKey)
            .remove(arrivalKey)
            .remove(departAirportsKey)
            .remove(arriveAirportsKey)
            .apply()
    }

    /**
     * Reads Long.MAX_VALUE when nothing has been written, and clearLastSearch does not reset it.
     */
    override var resultsOutdatedTriggerTime: Long
        get() = preferences.getLong(resultsOutdatedTriggerTimeKey, Long.MAX_VALUE)
        set(value) = preferences.edit()
            .putLong(resultsOutdatedTriggerTimeKey, value)
            .apply()

}
