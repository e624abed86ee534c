/*
 * Keeps the favorite flight list as JSON under one SharedPreferences key and mirrors it in a
 * StateFlow. Reading the property decodes the stored string on every access and gives an empty
 * list when nothing is stored. Writing encodes the list, queues the write with apply, then pushes
 * the same list into the flow. The flow is seeded from storage once, at construction, and only
 * this setter changes it afterwards.
 */
package com.welvono.sdk.internal.core.prefs.flights

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FavoriteFlightsPreferencesImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : FavoriteFlightsPreferences {

    private companion object {
        private const val favoritesKey = "favorite_flights"
    }

    /**
     * Built by calling the getter, which is safe here because the constructor properties are
     * already set.
     */
    private val favoriteFlightsState: MutableStateFlow<List<TicketsInfo>> =
        MutableStateFlow(favoriteFlights)

    override fun observeFavoriteFlights(): StateFlow<List<TicketsInfo>> =
        favoriteFlightsState.asStateFlow()

    override var favoriteFlights: List<TicketsInfo>
        get() = preferences.getString(favoritesKey, null)?.let {
            gson.fromJson<List<TicketsInfo>>(it, object : TypeToken<List<TicketsInfo>>() {}.type)!!
        } ?: listOf()
        set(value) {
            preferences.edit()
                .putString(favoritesKey, gson.toJson(value))
                .apply()
            // Set after apply so observers get the new list at once, without waiting for the disk
            // write.
            favoriteFlightsState.value = value
        }
}
