/*
 * Exposes hotel location data held in LocationInfoCache, which is reached through its type name
 * rather than through an instance. So a value set through one manager is seen by all of them. Each
 * reader logs through Logger while that cache is null, but still returns null or an empty list
 * instead of failing.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.internal.logger.Logger

internal class LocationInfoManager(
    private val searchRequirements: SearchRequirementsManager
) {
    private companion object {
        private const val TAG = "LocationInfoManager"

        private const val NOT_INITIALIZED_MESSAGE = "Location info not initialized. From request /location/info (by location ids)."
    }

    private object LocationIdMapper : (HotelDTO) -> Int {
        override fun invoke(it: HotelDTO): Int {
            return it.locationId
        }
    }

    var locationInfo: HotelsByLocationIdDTO?
        get() {
            if (!isInitialized) Logger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)

            return LocationInfoCache.hotelsByLocationId
        }
        set(value) {
            LocationInfoCache.hotelsByLocationId = value
        }

    val locationIds: List<Int>
        get() {
            if (!isInitialized) Logger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)

            // toSet drops repeated location ids and keeps first-seen order; for example, location
            // ids 3, 5, 3 give [3, 5].
            return locationInfo?.hotels
                ?.asSequence()
                ?.map(LocationIdMapper)
                ?.toSet()
                ?.toList()
                ?: emptyList()
        }

    /**
     * @return id location info, found by search requirement id
     */
    fun getLocationIdsForRequirement(): List<Int> {
        if (!isInitialized) Logger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)

        // Returns the location id of the first hotel whose id equals the requirement id. If no
        // hotel matches, it returns the requirement id itself, and if there are no requirements it
        // returns an empty list.
        return locationInfo?.hotels
            ?.firstOrNull {
                it.id == searchRequirements.requirements?.id
            }
            ?.let {
                listOf(it.locationId)
            }
            ?: searchRequirements.requirements?.let {
                listOf(it.id)
            }
            ?: emptyList()
    }

    val isInitialized: Boolean
        get() = LocationInfoCache.hotelsByLocationId != null

}
