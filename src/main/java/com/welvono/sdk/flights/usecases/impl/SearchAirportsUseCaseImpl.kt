/*
 * Searches airports by free text, optional types and an optional maximum, sending the current
 * locale as the hl parameter and turning the service response into a Result of airport DTOs.
 */
package com.welvono.sdk.flights.usecases.impl

import com.welvono.sdk.flights.services.response.toAirports
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import com.welvono.sdk.flights.services.AirportsSearchService
import usecases.SearchAirportsUseCase

internal class SearchAirportsUseCaseImpl(
    private val searchAirportsService: AirportsSearchService,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : SearchAirportsUseCase {

    override suspend fun searchAirports(terms: String, types: List<String>, max: Int?): Result<List<AirportDTO>> {
        // The locale is read from the state flow at call time, so a locale change takes effect on
        // the next search without recreating this use case.
        val response = searchAirportsService.search(
            terms = terms,
            hl = locale.value,
            types = types,
            max = max
        )
        // Only the response body is mapped to airports; the second lambda argument is ignored.
        return response.toResult({ body, _ -> body.toAirports() })
    }
}
