package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Response to a search request.
 *
 * @param resultsUrl url from where the results are fetched
 * @param searchId id of the search
 * @param resultsTtlMs time to live of the results in milliseconds
 */
class SearchResponseBody(
    @c_2("results_url")
    val resultsUrl: String,
    @c_2("search_id")
    val searchId: String,
    @c_2("places")
    val places: PlacesResponseBody,
    @c_2("results_ttl_ms")
    val resultsTtlMs: Long
)
