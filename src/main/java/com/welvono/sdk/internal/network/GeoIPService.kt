package com.welvono.sdk.internal.network

import app.currency.GeoIPResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The city of the caller's IP address. Built on both the flights and the hotels Retrofit, so each
 * method names its host itself.
 */
internal interface GeoIPService {

    @BaseUrl("https://www.sdk-backend.example/")
    @GET("/v1/geoip")
    suspend fun getGeoIP(
        @Query("locale") locale: String,
        @Query("ip") ip: String?,
    ): NetworkResponse<GeoIPResponse>
}
