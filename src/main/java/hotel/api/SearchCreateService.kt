/*
 * Declares two Retrofit POST calls that start a hotel search at the same create endpoint: one
 * sends a hotel request body and the other a location request body. Both return search metadata
 * and send the same four headers.
 */
package hotel.api

import app.hotels.search.SearchMetaDto
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import app.hotels.search.HotelSearchRequest
import app.hotels.search.LocationSearchRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
internal interface SearchCreateService {

    /**
     * The access token defaults to the SDK config API key, evaluated on each call. The tracking
     * header may carry non-ASCII text, and the body is serialized by the Retrofit instance's
     * converter.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @POST("/whitelabels/app/hotels/v1/search/create")
    suspend fun createSearchByHotels(
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) xTrackingInfo: String,
        @Header("Referrer") xSdkHost: String,
        @Header("x-application-host") xSdkRefPty: String,
        @Body body: HotelSearchRequest,
    ): NetworkResponse<SearchMetaDto>

    /**
     * Has the same headers and path as the hotel variant, so the two requests differ only in the
     * body type sent.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @POST("/whitelabels/app/hotels/v1/search/create")
    suspend fun createSearchByLocation(
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) xTrackingInfo: String,
        @Header("Referrer") xSdkHost: String,
        @Header("x-application-host") xSdkRefPty: String,
        @Body body: LocationSearchRequest,
    ): NetworkResponse<SearchMetaDto>
}
