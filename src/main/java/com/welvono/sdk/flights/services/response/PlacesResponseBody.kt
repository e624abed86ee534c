package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * The three maps are non-null here, unlike the nullable fields inside each entry.
 */
data class PlacesResponseBody(
    @field:c_2("airports") val airports: Map<String, AirportsResponseBody>,
    @field:c_2("cities") val cities: Map<String, CitiesResponseBody>,
    @field:c_2("countries") val countries: Map<String, CountriesResponseBody>
)
