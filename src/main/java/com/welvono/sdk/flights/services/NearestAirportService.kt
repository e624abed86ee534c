package com.welvono.sdk.flights.services

import com.welvono.sdk.flights.services.response.PlaceResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The caller's city and the airports nearest to it; the backend places the caller by IP address.
 */
internal interface NearestAirportService {

    @GET("/v1/places/nearest")
    suspend fun getNearestAirports(
        @Query("locale") locale: String,
    ): NetworkResponse<List<PlaceResponseBody>>
}
