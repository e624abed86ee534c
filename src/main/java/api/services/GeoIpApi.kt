/*
 * Declares a suspendable GeoIP lookup whose ip argument may be omitted, in which case it defaults
 * to null.
 */
package api.services

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

internal interface GeoIpApi {

    suspend fun getGeoIP(ip: String? = null): Result<GeoIPDTO>

}
