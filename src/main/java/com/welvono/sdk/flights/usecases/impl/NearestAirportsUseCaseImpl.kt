package com.welvono.sdk.flights.usecases.impl

import com.welvono.sdk.flights.services.NearestAirportService
import com.welvono.sdk.flights.services.response.toAirports
import usecases.NearestAirportsUseCase
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
/**
 * Default implementation of [NearestAirportsUseCase].
 *
 * Fetches nearest airports based on current locale.
 *
 * @param nearestAirportService Service for network request.
 * @param locale Observable locale flow for language code.
 */
internal class NearestAirportsUseCaseImpl(
    private val nearestAirportService: NearestAirportService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : NearestAirportsUseCase {

    override suspend fun getNearestAirports(): Result<List<AirportDTO>> {
        // Takes the locale's value once, at call time. Later changes affect only later calls. This
        // local shadows the constructor property.
        val locale = locale.value

        // The language code is the only input; no tracking params or signature are sent.
        val result = nearestAirportService.getNearestAirports(
            locale = locale,
        )

        // Converts the response body into a list of AirportDTO.
        return result.toResult({ dto, _ ->
            dto.toAirports()
        })
    }
}
