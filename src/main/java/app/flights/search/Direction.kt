package app.flights.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * One leg of the searched route: date (yyyy-MM-dd) and the origin and destination codes.
 */
internal class Direction(
    @c_2("date")
    private val date: String,
    @c_2("destination")
    private val destination: String,
    @c_2("origin")
    private val origin: String
)
