package app.flights.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * directions keep the order of the request DTO list.
 */
internal class SearchParams(
    @c_2("directions")
    private val directions: List<Direction>,
    @c_2("passengers")
    private val passengers: Passengers,
    @c_2("trip_class")
    private val tripClass: String
)
