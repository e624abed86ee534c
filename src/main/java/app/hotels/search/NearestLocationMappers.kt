/*
 * Wraps converted locations in a NearestLocationsDTO and skips each entry that toLocationDto
 * rejects, so the list may shrink.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.NearestLocationsDTO

internal fun LocationsResponse.toNearestLocations(): NearestLocationsDTO = NearestLocationsDTO(
    locations = locations.toLocations()
)

internal fun List<LocationResponse>.toLocations(): List<LocationDTO> = mapNotNull {
    it.toLocationDto()
}
