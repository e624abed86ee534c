/*
 * Declares a suspendable lookup of location ids near a given latitude and longitude, returned as a
 * list.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO

internal interface NearbyLocationsApi {

    suspend fun getNearbyLocations(
        lat: Double,
        lon: Double,
    ): Result<List<LocationIDDTO>>

}
