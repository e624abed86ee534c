package app.currency

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

// Returns null when the IATA code or name is missing or empty.
internal fun GeoIPResponse.toGeoIPDTO(): GeoIPDTO? { return GeoIPDTO(
    iata = iata?.takeIf { it.isNotEmpty() } ?: return null,
    name = name?.takeIf { it.isNotEmpty() } ?: return null,
    countryName = countryName,
    coordinates = coordinates
) }
