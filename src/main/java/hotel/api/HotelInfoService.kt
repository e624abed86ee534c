/*
 * Declares a Retrofit call that fetches hotel details by ID and locale. Most filters have
 * defaults, so callers normally pass only the ID, the locale and the device-info string.
 */
package hotel.api

import app.hotels.search.SearchDictionaryResponse
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
internal interface HotelInfoService {

    /**
     * The fields default requests six sections in one response. The header flag lets the tracking
     * string contain non-ASCII characters instead of being rejected.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/hotel/info")
    suspend fun getHotelInfo(
        @Query("hotels_ids") hotelId: String,
        @Query("locale") locale: String,
        @Query("hide_pois_without_name") hidePoisWithoutName: Boolean = true,
        @Query("use_trustyou_rating") useTrustyouRating: Boolean = true,
        @Query("fields") fields: String = "hotels,trustyou,districts,pois,locations,hotels_amenities",
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) trackingParams: String,
    ): NetworkResponse<SearchDictionaryResponse>
}
