package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Locations are keyed by Int here, unlike SearchResponseDto; pois, districts and amenities may be
 * null.
 */
internal class LocationsResponseDto(
    @c_2("locations")
    val locations: Map<Int, LocationResponse>,
    @c_2("pois")
    val pois: Map<String, PoiDto>?,
    @c_2("districts")
    val districts: Map<String, DistrictItemDto>?,
    @c_2("hotels")
    val hotels: Map<String, HotelSearchItem>,
    @c_2("hotels_amenities")
    val hotelsAmenities: Map<String, HotelAmenitiesItemDto>?
)
