/*
 * Retrofit API with one suspend GET; the locale goes into a query parameter, and the answer
 * arrives wrapped in NetworkResponse.
 */
package com.welvono.sdk.internal.network

import app.currency.CurrenciesResponse
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Currencies with names in the given locale.
 */
internal interface CurrenciesService {

    @GET("/v1/currencies")
    suspend fun getCurrencies(
        @Query("locale") locale: String,
    ): NetworkResponse<CurrenciesResponse>
}
