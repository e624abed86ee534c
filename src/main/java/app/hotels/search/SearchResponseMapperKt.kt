/*
 * Converts a search response into a HotelsSearchDTO by mapping each collection through its own
 * converter.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO
import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO

internal fun SearchResponseDto.toHotelsSearch(): HotelsSearchDTO {
    return HotelsSearchDTO(
        hotels = hotels.toHotels(),
        cities = cities.toCities(),
        airports = airports.toAirportDtoList(),
        pois = pois.toPoisDtoList(),
        locations = locations.values.toLocationDtos()
    )
}

/**
 * Only the values of the locations map are used, and entries whose toLocationDto() returns null
 * are dropped. So two locations, one of which converts to null, give a one-element list.
 */
internal fun Collection<LocationResponse>.toLocationDtos(): List<LocationDTO> {
    return mapNotNull { it.toLocationDto() }
}
