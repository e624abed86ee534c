package com.welvono.sdk.hotels.network.hotel.managers

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO
import com.welvono.sdk.internal.logger.Logger

/**
 * Manager for managing city locations.
 *
 * @property locations List of city locations.
 * @property center Center [LatLng] of the city.
 * @property isInitialized Indicates if the manager is initialized (locations are not null).
 */
internal class CityLocationsManager {

    private companion object {

        private const val logTag = "CityLocationsManager"

        private const val notInitializedMessage =
            "City locations not initialized. From request /location/info (by coordinates)."
    }

    /**
     * Locations live in LocationInfoCache, so every instance reads and writes the same value. An
     * unset cache is only logged, and the getter still returns null.
     */
    var locations: List<LocationIDDTO>?
        get() {
            if (isInitialized.not()) {
                Logger.tag(logTag).log(notInitializedMessage)
            }
            return LocationInfoCache.locations
        }
        set(value) {
            LocationInfoCache.locations = value
        }

    val center: LatLng?
        get() {
            if (isInitialized.not()) {
                Logger.tag(logTag).log(notInitializedMessage)
            }
            // The center comes from the first location only. An unset or empty list, or missing
            // centerCoords, gives null.
            return locations?.firstOrNull()?.centerCoords?.let {
                LatLng(it.lat, it.lon)
            }
        }

    val isInitialized: Boolean
        get() = LocationInfoCache.locations != null

    val latLng: LatLng? get() = center
}
