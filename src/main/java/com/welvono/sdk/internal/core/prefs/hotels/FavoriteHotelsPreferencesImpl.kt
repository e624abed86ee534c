/*
 * Keeps saved hotel searches as one Gson JSON array in SharedPreferences and mirrors them in a
 * StateFlow for observers. The getter decodes storage on every call. The setter writes storage and
 * then the flow, so only writes through this setter reach observers.
 */
package com.welvono.sdk.internal.core.prefs.hotels

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ta_favorite_hotels_prefs: the saved hotel searches, one JSON array under one key.
 */
internal class FavoriteHotelsPreferencesImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : HotelSearchRequirementsPreferences {

    private companion object {
        private const val favoritesKey = "favorite_hotels"
    }

    private val favoritesState = MutableStateFlow(hotelSearchRequirements)

    override fun observeHotelSearchRequirements(): StateFlow<List<HotelSearchRequirements>> = favoritesState.asStateFlow()

    /**
     * An absent key reads as an empty list.
     */
    override var hotelSearchRequirements: List<HotelSearchRequirements>
        get() = preferences.getString(favoritesKey, null)?.let {
            // The anonymous TypeToken keeps the List element type, so Gson builds
            // HotelSearchRequirements items rather than maps.
            gson.fromJson<List<HotelSearchRequirements>>(it, object : TypeToken<List<HotelSearchRequirements>>() {}.type)
        } ?: listOf()
        set(value) {
            preferences.edit().putString(favoritesKey, gson.toJson(value)).apply()
            // An equal list emits nothing, because StateFlow drops a value equal to its current
            // one.
            favoritesState.value = value
        }
}
