/*
 * Declares two Retrofit lookups for place names, each tagged with a different host through the
 * base-URL annotation. Both declare Unit as the response type, so no typed payload reaches
 * callers.
 */
package hotel.api

import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface AutocompleteService {

    @BaseUrl("https://yasen.hotellook.com/")
    @GET("/autocomplete")
    suspend fun getAutocomplete(
        @Query("term") term: String,
        @Query("lang") lang: String,
        @Query("max") max: Int,
    ): NetworkResponse<Unit>

    /**
     * Takes the same term and language as the autocomplete call, plus a lookFor filter and a
     * result limit.
     */
    @BaseUrl("https://engine.hotellook.com/")
    @GET("/api/v2/lookup.json")
    suspend fun lookUpLocations(
        @Query("query") term: String,
        @Query("lang") lang: String,
        @Query("lookFor") lookFor: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<Unit>
}
