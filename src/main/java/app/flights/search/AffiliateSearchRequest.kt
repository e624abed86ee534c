/*
 * Holds the body of an affiliate flight search request. Each constructor value is private and is
 * reached only by Gson, which writes it under the snake_case key given in its SerializedName
 * annotation.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName
internal class AffiliateSearchRequest(
    @SerializedName("citizenship")
    private val citizenship: String,
    @SerializedName("client_features")
    private val clientFeatures: ClientFeatures,
    @SerializedName("host")
    private val host: String,
    @SerializedName("marker")
    private val marker: String,
    @SerializedName("currency_code")
    private val currencyCode: String,
    @SerializedName("languages")
    private val languages: Map<String, Int>,
    @SerializedName("market_code")
    private val marketCode: String,
    @SerializedName("search_params")
    private val searchParams: SearchParams,
    @SerializedName("signature")
    private val signature: String
)
