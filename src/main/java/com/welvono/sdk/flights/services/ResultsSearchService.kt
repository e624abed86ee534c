package com.welvono.sdk.flights.services

import com.welvono.sdk.flights.services.response.SearchResultsResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Polls the results of a started search at https://{results_url}/search/wl/results. The body is
 * the filters request (filters, last_update_timestamp, signatures) as SearchRequestMapper builds
 * it; the answer is a list of chunks and the header x-stop-marker once the search is complete.
 */
internal interface ResultsSearchService {

    @POST
    suspend fun search(
        @Url url: String,
        @Header("x-application-host") packageName: String,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) gaTid: String,
        @Header("Referrer") clientDeviceHost: String,
        @Query("search_id") searchId: String,
        @Query("order") order: String,
        @Query("price_per_person") pricePerPerson: Boolean?,
        @Body requestBody: Any,
    ): NetworkResponse<List<SearchResultsResponseBody>>
}
