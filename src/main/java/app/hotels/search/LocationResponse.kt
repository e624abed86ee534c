/*
 * Gson model of a location with names, id and center; propertyTypesCount reuses
 * HotelsTotalResponse, so it carries only a total.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class LocationResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("latin_name")
    val latinName: String?,
    @SerializedName("property_types_count")
    val propertyTypesCount: HotelsTotalResponse?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("center_coords")
    val centerCoords: Coordinates?,

)
