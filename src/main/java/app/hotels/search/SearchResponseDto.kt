package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every list is non-null; locations is keyed by string, and only its values are mapped.
 */
internal class SearchResponseDto(
    @c_2("hotels")
    val hotels: List<HotelSearchItem>,
    @c_2("cities")
    val cities: List<CityResponse>,
    @c_2("airports")
    val airports: List<AirportResponse>,
    @c_2("pois")
    val pois: List<PoiDto>,
    @c_2("locations")
    val locations: Map<String, LocationResponse>
)
