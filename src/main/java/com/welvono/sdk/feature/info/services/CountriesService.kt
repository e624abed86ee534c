package com.welvono.sdk.feature.info.services

import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Countries with names in the given locale. A locale the backend does not serve answers 403.
 */
internal interface CountriesService {

    @GET("/v1/countries")
    suspend fun getCountries(
        @Query("locale") locale: String,
    ): NetworkResponse<List<CountryResponse>>
}
