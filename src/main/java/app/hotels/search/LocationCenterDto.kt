package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Both fields may be null, and centerCoords may itself lack lat or lon.
 */
internal class LocationCenterDto(
    @c_2("center_coords")
    val centerCoords: Coordinates?,
    @c_2("id")
    val id: Int?
)
