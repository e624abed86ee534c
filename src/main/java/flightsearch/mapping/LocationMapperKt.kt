/*
 * Builds a LocationInfo from an AirportDTO, picking the name pair by location type and writing
 * coordinates as longitude, colon, latitude.
 */
package flightsearch.mapping

import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.Type

fun AirportDTO.toLocationInfo(): LocationInfo {
    // Pair is (name, cityName): an airport with a main airport name shows that name with its own
    // name as city; other airports use their city; non-airports repeat their name.
    val name = if (type == Type.AIRPORT) {
        if (!mainAirportName.isNullOrEmpty()) {
            mainAirportName to this.name
        } else {
            this.name to cityName
        }
    } else {
        this.name to this.name
    }

    return LocationInfo(
        type = type,
        iata = code,
        name = name.first,
        cityCode = cityCode,
        cityName = name.second,
        countryName = countryName,
        coordinates = "${coordinates.lon}:${coordinates.lat}",
        cases = cases,
        cityCases = cityCases,
    )
}
