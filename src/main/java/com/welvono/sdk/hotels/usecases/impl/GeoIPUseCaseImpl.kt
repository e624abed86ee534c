/*
 * Looks up geo-IP data for an optional IP address. Each request sends the current locale value,
 * and a successful response is mapped to GeoIPDTO through toResult.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.GeoIPDTO
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.network.GeoIPService
import app.currency.toGeoIPDTO
import kotlinx.coroutines.flow.MutableStateFlow
import api.services.GeoIpApi

internal class GeoIpUseCaseImpl(
    private val geoIPService: GeoIPService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : GeoIpApi {

    override suspend fun getGeoIP(ip: String?): Result<GeoIPDTO> {
        // The mapped value is non-null-asserted, so a null result from toGeoIPDTO throws
        // NullPointerException inside the mapping lambda.
        return geoIPService.getGeoIP(locale.value, ip).toResult({ response, _ ->
            response.toGeoIPDTO()!!
        })
    }
}
