/*
 * Declares a suspendable nearest-locations lookup for a given latitude and longitude, wrapped in
 * Result.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.locations.NearestLocationsDTO

internal interface NearestLocationApi {

    suspend fun getNearestLocations(lat: Double, lon: Double): Result<NearestLocationsDTO>

}
