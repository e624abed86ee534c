package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * A place of interest (airport, station, sight...) of a location.
 */
internal class PoiDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("latin_name")
    val latinName: String?,
    @SerializedName("location")
    val location: Coordinates?,
)
