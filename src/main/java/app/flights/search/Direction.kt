package app.flights.search

import com.google.gson.annotations.SerializedName
/**
 * One leg of the searched route: date (yyyy-MM-dd) and the origin and destination codes.
 */
internal class Direction(
    @SerializedName("date")
    private val date: String,
    @SerializedName("destination")
    private val destination: String,
    @SerializedName("origin")
    private val origin: String
)
