/*
 * Gson reads three maps of airports, cities and countries, each keyed by the member names of its
 * JSON object.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
data class PlacesResponseBody(
    @field:SerializedName("airports") val airports: Map<String, AirportsResponseBody>,
    @field:SerializedName("cities") val cities: Map<String, CitiesResponseBody>,
    @field:SerializedName("countries") val countries: Map<String, CountriesResponseBody>
)
