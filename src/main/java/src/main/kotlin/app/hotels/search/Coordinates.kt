package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * lat and lon are each nullable, so either can be missing.
 */
internal class Coordinates (
    @c_2("lat")
    val lat: Double?,
    @c_2("lon")
    val lon: Double?
)
