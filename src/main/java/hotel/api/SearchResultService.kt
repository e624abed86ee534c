/*
 * Declares a Retrofit call that fetches results for a search by its ID, sending the same
 * access-token and device headers as the search-creation calls.
 */
package hotel.api

import app.hotels.search.SearchResultBody
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
internal interface SearchResultService {

    /**
     * Each ID in polledGateIds becomes a repeated received_gates_ids[] value. A null set leaves
     * the parameter out, and an empty set sends no values either. The fields default requests six
     * sections.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/search/result")
    suspend fun fetchSearchResult(
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) trackingParams: String,
        @Header("Referrer") clientDeviceHost: String,
        @Header("x-application-host") appPackage: String,
        @Query("search_id") searchId: String,
        @Query("received_gates_ids[]") polledGateIds: Set<Int>?,
        @Query("fields") fields: String = "gates,stop,hotels,hotels_discounts,hotels_highlights,badges",
    ): NetworkResponse<SearchResultBody>
}
