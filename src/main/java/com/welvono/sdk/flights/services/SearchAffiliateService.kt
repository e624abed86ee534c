/*
 * Retrofit call that posts an AffiliateSearchRequest to start a flight search, with the app
 * package, device info and host sent as headers.
 */
package com.welvono.sdk.flights.services

import app.flights.search.AffiliateSearchRequest
import com.welvono.sdk.flights.services.response.SearchResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Starts a flight search; the answer names the host that serves its results (results_url).
 */
internal interface SearchAffiliateService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host, dropping any
     * path in the base URL.
     */
    @POST("/v1/flights/search")
    suspend fun searchAffiliate(
        @Body requestDto: AffiliateSearchRequest,
        @Header("x-application-host") packageName: String,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) params: String,
        @Header("Referrer") clientDeviceHost: String,
    ): NetworkResponse<SearchResponseBody>
}
