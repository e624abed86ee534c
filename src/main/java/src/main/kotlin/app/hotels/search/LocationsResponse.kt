package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Entries that toLocationDto rejects are skipped by toLocations, not reported.
 */
internal class LocationsResponse(
    @c_2("locations")
    val locations: List<LocationResponse>
)
