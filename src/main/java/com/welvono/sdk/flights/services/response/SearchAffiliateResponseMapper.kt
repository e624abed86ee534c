/*
 * Maps a search response to SearchAffiliateResponseDTO, copying URL, id and TTL, and converting
 * places through toPlacesDto.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO

fun SearchResponseBody.toSearchAffiliateResponse() = SearchAffiliateResponseDTO(
    resultsUrl = resultsUrl,
    searchId = searchId,
    places = places.toPlacesDto(),
    resultsTtlMs = resultsTtlMs
)
