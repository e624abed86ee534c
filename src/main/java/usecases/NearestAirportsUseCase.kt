package usecases

import com.welvono.sdk.internal.domain.flights.AirportDTO

/**
 * The caller's city and the airports near it.
 */
internal interface NearestAirportsUseCase {
    suspend fun getNearestAirports(): Result<List<AirportDTO>>
}
