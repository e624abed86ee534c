/*
 * Carries the adult, child and infant counts that Gson writes into the passengers object of a
 * search request.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName
internal class Passengers(
    @SerializedName("adults")
    private val adults: Int,
    @SerializedName("children")
    private val children: Int,
    @SerializedName("infants")
    private val infants: Int
)
