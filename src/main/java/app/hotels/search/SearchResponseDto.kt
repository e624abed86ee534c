/*
 * Gson model of a search response holding lists of hotels, cities, airports and pois, plus
 * locations keyed by string.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class SearchResponseDto(
    @SerializedName("hotels")
    val hotels: List<HotelSearchItem>,
    @SerializedName("cities")
    val cities: List<CityResponse>,
    @SerializedName("airports")
    val airports: List<AirportResponse>,
    @SerializedName("pois")
    val pois: List<PoiDto>,
    @SerializedName("locations")
    val locations: Map<String, LocationResponse>
)
