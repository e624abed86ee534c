package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable. toCity drops cities missing id, name, fullName, coordinates or total.
 */
internal class CityResponse(
    @c_2("id")
    val id: Int?,
    @c_2("center_coords")
    val centerCoords: Coordinates?,
    @c_2("name")
    val name: String?,
    @c_2("latin_name")
    val latinName: String?,
    @c_2("full_name")
    val fullName: String?,
    @c_2("latin_full_name")
    val latinFullName: String?,
    @c_2("property_types_count")
    val propertyTypesCount: HotelsTotalResponse?,
)
