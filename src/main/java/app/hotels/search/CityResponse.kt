/*
 * Gson model for one city. Every field is nullable because completeness is checked only when
 * mapping to CityDTO, where the latin names may stay null but the other fields must be present.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class CityResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("center_coords")
    val centerCoords: Coordinates?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("latin_name")
    val latinName: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("latin_full_name")
    val latinFullName: String?,
    @SerializedName("property_types_count")
    val propertyTypesCount: HotelsTotalResponse?,
)
