/*
 * Groups the legs, passenger counts and trip class that Gson serializes as the search_params
 * object.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName
internal class SearchParams(
    @SerializedName("directions")
    private val directions: List<Direction>,
    @SerializedName("passengers")
    private val passengers: Passengers,
    @SerializedName("trip_class")
    private val tripClass: String
)
