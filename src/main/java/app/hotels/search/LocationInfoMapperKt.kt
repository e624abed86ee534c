/*
 * Converts place, district, amenity and availability answers into domain objects and drops entries
 * that lack the needed fields. The map variants read only the values and ignore the keys.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.HotelAmenities
import com.welvono.sdk.internal.domain.hotels.HotelsCheckDTO
import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO

/**
 * Places without an id, category, name or coordinates are left out.
 */
internal fun PoiDto.toPoi(): PoisDTO? {
    val coords = location?.toCoords() ?: return null
    return PoisDTO(category ?: return null, id ?: return null, name ?: return null, latinName, coords)
}

internal fun List<PoiDto>.toPoisDtoList(): List<PoisDTO> = mapNotNull { it.toPoi() }

internal fun Map<String, PoiDto>.toPois(): List<PoisDTO> = values.mapNotNull { it.toPoi() }

internal fun Map<String, DistrictItemDto>.toDistricts(): List<DistrictDTO> = values.mapNotNull {
    // A district without an id is dropped, and a missing name becomes empty text.
    DistrictDTO(it.id ?: return@mapNotNull null, it.name.orEmpty())
}

internal fun Map<String, HotelAmenitiesItemDto>.toHotelsAmenities(): List<HotelsAmenitiesDTO> = values.mapNotNull {
    // The numeric id becomes the key as text and the slug falls back to it, so an amenity with id
    // 12 and no slug gets slug "12".
    val id = it.id?.toString() ?: return@mapNotNull null
    HotelsAmenitiesDTO(id, it.name.orEmpty(), HotelAmenities.fromValue(it.category.orEmpty()), it.slug ?: id)
}

/**
 * A missing flag reads as not accessible.
 */
internal fun HotelsNetArgs.toHotelsCheck(): HotelsCheckDTO = HotelsCheckDTO(accessible = accessible == true)
