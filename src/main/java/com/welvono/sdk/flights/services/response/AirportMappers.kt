/*
 * Turns place responses into airport objects and drops any entry that cannot be fully built.
 * toAirports maps each entry through toAirport, which resolves the type with toType and requires
 * name, id, code, country name and coordinates built by toCoordinates.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.common.CasesDTO
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.CoordinatesDTO
import com.welvono.sdk.internal.domain.flights.Type

/**
 * Each `?: return null` exits the whole function, so one missing required field gives null rather
 * than a partial object; a "city" entry without coordinates yields null.
 */
fun PlaceResponseBody.toAirport(): AirportDTO? = toType(type)
    ?.let { type ->
        AirportDTO(
            name = name ?: return null,
            id = id ?: return null,
            type = type,
            code = code ?: return null,
            countryCode = countryCode,
            countryName = countryName ?: return null,
            cityCode = cityCode,
            cityName = cityName,
            stateCode = stateCode,
            coordinates = coordinates?.toCoordinates() ?: return null,
            indexStrings = indexStrings,
            weight = weight,
            cases = cases?.toCases(),
            cityCases = cityCases?.toCases(),
            countryCases = countryCases?.toCases(),
            mainAirportName = mainAirportName,
        )
    }

/**
 * Copies each grammatical case form to the field of the same name.
 */
fun Cases.toCases() = CasesDTO(
    da = da,
    pr = pr,
    ro = ro,
    su = su,
    tv = tv,
    vi = vi
)

fun Coordinates.toCoordinates(): CoordinatesDTO? = if (lat != null && lon != null)
    /**
     * Longitude is passed before latitude, by position.
     */
    CoordinatesDTO(lon, lat)
else
    null

/**
 * Matching is exact, so "Airport" or null give null and toAirport drops the entry.
 */
fun toType(string: String?): Type? = when (string) {
    "airport" -> Type.AIRPORT
    "city" -> Type.CITY
    "country" -> Type.COUNTRY
    else -> null
}

fun List<PlaceResponseBody>.toAirports(): List<AirportDTO> {
    return mapNotNull(PlaceResponseBody::toAirport)
}
