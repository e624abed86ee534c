package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements

/**
 * The saved (favourite) hotel searches, as the search results screen marks and toggles them.
 */
internal class HotelsSearchSource(
    private val prefs: HotelSearchRequirementsPreferences,
) {

    fun isFavorite(requirements: HotelSearchRequirements): Boolean =
        prefs.hotelSearchRequirements.contains(requirements)

    /**
     * Adds the search when it is not saved yet, removes it otherwise; returns whether it is saved
     * afterwards.
     */
    fun toggleFavorite(requirements: HotelSearchRequirements): Boolean {
        val saved = prefs.hotelSearchRequirements
        val favorite = !saved.contains(requirements)
        prefs.hotelSearchRequirements = if (favorite) saved + requirements else saved - requirements
        return favorite
    }
}
