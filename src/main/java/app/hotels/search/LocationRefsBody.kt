package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * The locations near a point, by id, each with its center.
 */
internal class LocationRefsBody(
    @SerializedName("locations")
    val locations: Map<String, LocationCenterDto>,
)
