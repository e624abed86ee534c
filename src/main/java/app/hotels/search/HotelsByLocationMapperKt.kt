/*
 * Turns a LocationsResponseDto into a HotelsByLocationIdDTO, with empty lists standing in when
 * pois, districts or hotel amenities are absent.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO

internal fun LocationsResponseDto.toHotelsByLocation(): HotelsByLocationIdDTO {
    // Locations whose toLocationDto() returns null are dropped, so the result map keeps only the
    // ids that converted.
    return HotelsByLocationIdDTO(
        locations = locations.mapNotNull { (id, location) -> location.toLocationDto()?.let { id to it } }.toMap(),
        pois = pois?.toPois() ?: emptyList(),
        districts = districts?.toDistricts() ?: emptyList(),
        hotels = hotels.toHotelsFromMap(),
        hotelsAmenities = hotelsAmenities?.toHotelsAmenities() ?: emptyList()
    )
}
