/*
 * Pairs a location id with its center coordinates; both may be null.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class LocationCenterDto(
    @SerializedName("center_coords")
    val centerCoords: Coordinates?,
    @SerializedName("id")
    val id: Int?
)
