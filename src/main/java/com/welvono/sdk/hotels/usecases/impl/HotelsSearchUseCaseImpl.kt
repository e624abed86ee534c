/*
 * Searches hotels either by IATA code or by a free-text term through one search service, with the
 * locale read at call time, and maps either response into a HotelsSearchDTO Result.
 */
package com.welvono.sdk.hotels.usecases.impl

import api.services.HotelsSearchApi
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import app.hotels.search.toHotelsSearch
import hotel.api.HotelSearchService

internal class HotelsSearchUseCaseImpl(
    private val hotelsSearchService: HotelSearchService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelsSearchApi {

    override suspend fun getHotelsByIata(iata: String): Result<HotelsSearchDTO> {
        val response = hotelsSearchService.searchHotelsByIata(
            iata = iata,
            locale = locale.value,
        )

        return response.toResult({ body, _ -> body.toHotelsSearch() })
    }

    /**
     * Differs from getHotelsByIata only in which service call it makes, so both searches come back
     * in the same DTO shape.
     */
    override suspend fun getHotelsByTerm(term: String): Result<HotelsSearchDTO> {
        val response = hotelsSearchService.searchHotels(
            term = term,
            locale = locale.value,
        )

        // The same toHotelsSearch mapper as the IATA search is used here, and the lambda's second
        // argument is ignored.
        return response.toResult({ body, _ ->
            body.toHotelsSearch()
        })
    }
}
