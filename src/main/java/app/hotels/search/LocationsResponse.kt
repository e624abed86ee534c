/*
 * Gson model that wraps the list of location entries read from "locations".
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class LocationsResponse(
    @SerializedName("locations")
    val locations: List<LocationResponse>
)
