package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * All fields are nullable; propertyTypesCount nests a total that may itself be null.
 */
internal class LocationResponse(
    @c_2("name")
    val name: String?,
    @c_2("latin_name")
    val latinName: String?,
    @c_2("property_types_count")
    val propertyTypesCount: HotelsTotalResponse?,
    @c_2("full_name")
    val fullName: String?,
    @c_2("id")
    val id: Int?,
    @c_2("center_coords")
    val centerCoords: Coordinates?,

)
