/*
 * Declares two Retrofit calls to the same hotels completion-search endpoint that differ only in
 * their default result limit.
 */
package hotel.api

import app.hotels.search.SearchResponseDto
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface HotelSearchService {

    /**
     * Defaults to one result, so a call with only an IATA code and a locale asks for the top match
     * alone.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/complete/search")
    suspend fun searchHotelsByIata(
        @Query("term") iata: String,
        @Query("locale") locale: String,
        @Query("limit") limit: Int = 1,
    ): NetworkResponse<SearchResponseDto>

    /**
     * A free-text variant that defaults to ten results and uses the same term query name.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/complete/search")
    suspend fun searchHotels(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("limit") limit: Int = 10,
    ): NetworkResponse<SearchResponseDto>
}
