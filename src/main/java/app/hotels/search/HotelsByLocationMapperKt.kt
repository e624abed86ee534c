package app.hotels.search

import com.appodeal.ads.ext.filterNotNullValues
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO

/**
 * Locations that fail toLocationDto are removed and keep their Int keys; null pois, districts and
 * amenities become empty lists.
 */
internal fun LocationsResponseDto.toHotelsByLocation(): HotelsByLocationIdDTO {
    return HotelsByLocationIdDTO(
        locations = locations.mapValues { it.value.toLocationDto() }.filterNotNullValues(),
        pois = pois?.toPois() ?: emptyList(),
        districts = districts?.toDistricts() ?: emptyList(),
        hotels = hotels.toHotelsFromMap(),
        hotelsAmenities = hotelsAmenities?.toHotelsAmenities() ?: emptyList()
    )
}
