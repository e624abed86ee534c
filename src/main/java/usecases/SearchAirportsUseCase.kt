package usecases

import com.welvono.sdk.internal.domain.flights.AirportDTO

/**
 * Places whose code or name matches the terms, of the given types ("city", "airport", "country").
 */
internal interface SearchAirportsUseCase {
    suspend fun searchAirports(terms: String, types: List<String>, max: Int?): Result<List<AirportDTO>>
}
