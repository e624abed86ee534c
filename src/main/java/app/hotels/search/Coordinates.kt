/*
 * Gson model for a latitude and longitude pair; either value may be missing.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class Coordinates (
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?
)
