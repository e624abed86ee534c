/*
 * Turns the search request DTOs into the Gson-serialized request classes of this package.
 * toAffiliateSearchRequest copies the scalar fields straight across and hands the nested parts on:
 * client features go through toClientFeatures, and search params go through toSearchParams.
 * toSearchParams in turn maps each direction with toDirection and the passenger counts with
 * toPassengers. No value is checked or changed on the way, so the built request holds exactly what
 * the DTOs held.
 */
package app.flights.search

import com.welvono.sdk.internal.domain.flights.ClientFeaturesRequestDTO
import com.welvono.sdk.internal.domain.flights.DirectionsRequestDTO
import com.welvono.sdk.internal.domain.flights.PassengersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsRequestDTO

internal fun List<DirectionsRequestDTO>.toDirections(): List<Direction> {
    // Keeps list order, so the legs stay in the order they were given.
    return map { directionRequest ->
        directionRequest.toDirection()
    }
}

internal fun ClientFeaturesRequestDTO.toClientFeatures(): ClientFeatures {
    return ClientFeatures(badges = badges)
}

internal fun DirectionsRequestDTO.toDirection(): Direction {
    return Direction(date = date, destination = destination, origin = origin)
}

internal fun PassengersRequestDTO.toPassengers(): Passengers {
    return Passengers(adults = adults, children = children, infants = infants)
}

internal fun SearchAffiliateRequestDTO.toAffiliateSearchRequest(): AffiliateSearchRequest {
    return AffiliateSearchRequest(
        citizenship = citizenship,
        clientFeatures = clientFeatures.toClientFeatures(),
        host = host,
        marker = marker,
        currencyCode = currencyCode,
        languages = languages,
        marketCode = marketCode,
        searchParams = searchParams.toSearchParams(),
        signature = signature
    )
}

internal fun SearchParamsRequestDTO.toSearchParams(): SearchParams {
    return SearchParams(
        directions = directions.toDirections(),
        passengers = passengers.toPassengers(),
        tripClass = tripClass
    )
}
