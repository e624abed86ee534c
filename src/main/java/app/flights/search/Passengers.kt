package app.flights.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Each count is filled one to one from PassengersRequestDTO by toPassengers.
 */
internal class Passengers(
    @c_2("adults")
    private val adults: Int,
    @c_2("children")
    private val children: Int,
    @c_2("infants")
    private val infants: Int
)
