/*
 * Keeps the hotel search requirements in the shared LocationInfoCache and derives a hotel's
 * distance from the searched point. Reads log a warning when no requirements are stored but still
 * return null rather than failing.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.internal.logger.Logger
import kotlin.math.roundToInt
import com.google.maps.android.SphericalUtil

internal class SearchRequirementsManager {

    companion object {
        private const val TAG = "SearchRequirementsManager"
        private const val NOT_INITIALIZED_MESSAGE = "Hotel search requirements not initialized"
    }

    fun hasRequirements(): Boolean {
        return LocationInfoCache.requirements != null
    }

    fun getRequirements(): HotelSearchRequirements? {
        if (!hasRequirements()) {
            Logger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return LocationInfoCache.requirements
    }

    fun setRequirements(value: HotelSearchRequirements?) {
        LocationInfoCache.requirements = value
    }

    /**
     * Distance in meters, rounded to the nearest whole meter, from the hotel to the requirements'
     * lat/lon. For example, 1234.6 m becomes 1235. The result is null when the requirements, their
     * latitude or their longitude are absent.
     */
    fun getDistanceToHotel(hotel: HotelDTO): Int? {
        if (!hasRequirements()) {
            Logger.tag(TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        // Both coordinates must be non-null before the pair is used, which is what makes the later
        // non-null assertions hold. Each getRequirements call here logs again when nothing is
        // stored.
        return (getRequirements()?.lat to getRequirements()?.lon)
            .takeIf { it.first != null && it.second != null }
            ?.let { (lat, lon) ->
                SphericalUtil.computeDistanceBetween(
                    LatLng(hotel.location.lat, hotel.location.lon),
                    LatLng(lat!!, lon!!)
                )
            }
            ?.let { it.roundToInt() }
    }

    /**
     * The JVM getter name is changed so that it does not clash with the requirements() function
     * below.
     */
    @get:JvmName("requirementsValue")
    val requirements: HotelSearchRequirements? get() = getRequirements()

    fun requirements(): HotelSearchRequirements? = getRequirements()
}
