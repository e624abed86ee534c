/*
 * Converts city responses to CityDTOs and drops any city whose coordinates, property type count,
 * id, name or full name is missing.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.CityDTO

/**
 * Coordinates are converted first and then the count; if either conversion yields null, the let
 * chain stops and returns null.
 */
internal fun CityResponse.toCity(): CityDTO? = centerCoords?.toCoords()?.let { coords ->
    propertyTypesCount?.toPropertyTypesCount()?.let { count ->
        if (id != null && name != null && fullName != null) {
            CityDTO(
                id = id,
                centerCoords = coords,
                name = name,
                latinName = latinName,
                fullName = fullName,
                latinFullName = latinFullName,
                propertyTypesCount = count
            )
        } else {
            null
        }
    }
}

/**
 * Incomplete cities are skipped without error, so the result may be shorter than the input.
 */
internal fun List<CityResponse>.toCities(): List<CityDTO> = mapNotNull {
    it.toCity()
}
