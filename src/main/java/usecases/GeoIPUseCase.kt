package usecases

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

/**
 * The city of an IP address; without one, of the caller's address.
 */
internal interface GeoIPUseCase {
    suspend fun getGeoIP(ip: String? = null): Result<GeoIPDTO>
}
