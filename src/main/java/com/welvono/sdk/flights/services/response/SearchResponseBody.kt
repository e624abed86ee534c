package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Response to a search request.
 *
 * @param resultsUrl url from where the results are fetched
 * @param searchId id of the search
 * @param resultsTtlMs time to live of the results in milliseconds
 */
class SearchResponseBody(
    @SerializedName("results_url")
    val resultsUrl: String,
    @SerializedName("search_id")
    val searchId: String,
    @SerializedName("places")
    val places: PlacesResponseBody,
    @SerializedName("results_ttl_ms")
    val resultsTtlMs: Long
)
