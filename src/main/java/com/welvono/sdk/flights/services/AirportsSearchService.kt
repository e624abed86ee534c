package com.welvono.sdk.flights.services

import com.welvono.sdk.flights.services.response.PlaceResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Cities, airports and countries whose code or name matches the typed terms, best match first.
 */
internal interface AirportsSearchService {

    @GET("/v1/places")
    suspend fun search(
        @Query("term") terms: String,
        @Query("locale") hl: String,
        @Query("types[]") types: List<String>,
        @Query("max") max: Int?,
    ): NetworkResponse<List<PlaceResponseBody>>
}
