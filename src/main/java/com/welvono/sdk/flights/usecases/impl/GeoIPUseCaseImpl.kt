/*
 * Looks up GeoIP data for an optional IP through GeoIPService and wraps the converted body in a
 * Result.
 */
package com.welvono.sdk.flights.usecases.impl

import app.currency.toGeoIPDTO
import com.welvono.sdk.internal.network.GeoIPService
import usecases.GeoIPUseCase
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.GeoIPDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
internal class GeoIPUseCaseImpl(
    private val geoIPService: GeoIPService,
    @LocaleQualifier
    private val locale: MutableStateFlow<String>
) : GeoIPUseCase {

    /**
     * The locale flow's value is read on each call, so updates apply to the next lookup; !! throws
     * if toGeoIPDTO returns null.
     */
    override suspend fun getGeoIP(ip: String?): Result<GeoIPDTO> =
        geoIPService
        .getGeoIP(locale.value, ip)
        .toResult({ body, _ -> body.toGeoIPDTO()!! })
}
