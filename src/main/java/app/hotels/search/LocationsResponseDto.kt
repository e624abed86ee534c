/*
 * Gson model of a locations lookup: locations keyed by Int id, and pois, districts, hotels and
 * amenities keyed by string. Only locations and hotels are declared non-null.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class LocationsResponseDto(
    @SerializedName("locations")
    val locations: Map<Int, LocationResponse>,
    @SerializedName("pois")
    val pois: Map<String, PoiDto>?,
    @SerializedName("districts")
    val districts: Map<String, DistrictItemDto>?,
    @SerializedName("hotels")
    val hotels: Map<String, HotelSearchItem>,
    @SerializedName("hotels_amenities")
    val hotelsAmenities: Map<String, HotelAmenitiesItemDto>?
)
