/*
 * Builds LocationIDDTO values from location centers, keeping only those with both center
 * coordinates and an id.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO

internal fun LocationCenterDto.toLocationIdDto(): LocationIDDTO? {
    val flCoordsDTO = centerCoords?.toCoords()
    val id1: Int? = id
    return if (flCoordsDTO != null && id1 != null) {
        LocationIDDTO(flCoordsDTO, id1)
    } else {
        null
    }
}

internal fun LocationRefsBody.toLocationIdDtoList(): List<LocationIDDTO> {
    // Map keys are ignored; only values with complete data survive.
    return locations.entries.mapNotNull {
        it.value.toLocationIdDto()
    }

}
