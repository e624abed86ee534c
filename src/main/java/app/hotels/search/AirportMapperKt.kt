/*
 * Maps parsed airport responses to AirportDTO, dropping any response that lacks an id, code,
 * coordinates or name.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.locations.AirportDTO

internal fun AirportResponse.toAirportDto(): AirportDTO? {
    val airportCoords = coords?.toCoords()
    val airportId = id
    val airportCode = code
    val airportName = name
    // Only latinName may stay null; for example, id 5 with a null name returns null.
    return if (airportId != null && airportCode != null && airportCoords != null && airportName != null) {
        AirportDTO(
            airportId,
            airportCode,
            airportCoords,
            airportName,
            latinName
        )
    } else {
        null
    }
}

/**
 * Failed items are dropped and order is kept, so the list can shrink.
 */
internal fun List<AirportResponse>.toAirportDtoList(): List<AirportDTO> {
    return mapNotNull { it.toAirportDto() }
}
