package app.flights.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Fields are copied from SearchAffiliateRequestDTO. clientFeatures and searchParams are first
 * converted to their local types.
 */
internal class AffiliateSearchRequest(
    @c_2("citizenship")
    private val citizenship: String,
    @c_2("client_features")
    private val clientFeatures: ClientFeatures,
    @c_2("host")
    private val host: String,
    @c_2("marker")
    private val marker: String,
    @c_2("currency_code")
    private val currencyCode: String,
    @c_2("languages")
    private val languages: Map<String, Int>,
    @c_2("market_code")
    private val marketCode: String,
    @c_2("search_params")
    private val searchParams: SearchParams,
    @c_2("signature")
    private val signature: String
)
