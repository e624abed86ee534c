package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * The locations near a point, by id, each with its center.
 */
internal class LocationRefsBody(
    @c_2("locations")
    val locations: Map<String, LocationCenterDto>,
)
