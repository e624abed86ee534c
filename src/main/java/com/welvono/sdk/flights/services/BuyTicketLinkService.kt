/*
 * Retrofit call for one proposal's booking link; the caller passes the full URL along with the
 * device info, signature, package and host headers.
 */
package com.welvono.sdk.flights.services

import com.welvono.sdk.flights.services.response.BuyTicketLinkResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The booking link of one proposal, at https://{results_url}/searches/{search_id}/clicks/{proposal_id}.
 */
internal interface BuyTicketLinkService {

    @GET
    suspend fun getBuyTicketLink(
        @Url url: String,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) params: String,
        @Header("X-Signature") signature: String,
        @Header("x-application-host") packageName: String,
        @Header("Referrer") clientDeviceHost: String,
    ): NetworkResponse<BuyTicketLinkResponseBody>
}
