package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * A place of interest (airport, station, sight...) of a location.
 */
internal class PoiDto(
    @c_2("id")
    val id: Int?,
    @c_2("category")
    val category: String?,
    @c_2("name")
    val name: String?,
    @c_2("latin_name")
    val latinName: String?,
    @c_2("location")
    val location: Coordinates?,
)
