package hotel.api

import app.hotels.search.SearchMetaDto
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import lg.BaseUrl
import sh.HotelSearchRequest
import sh.LocationSearchRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
internal interface SearchCreateService {

    /**
     * Both methods post to the same path and differ only in body type, a hotel request or a
     * location request. The token default is the configured API key, read on every call.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @POST("/whitelabels/app/hotels/v1/search/create")
    suspend fun createSearchByHotels(
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") xApplicationHost: String,
        @Body request: HotelSearchRequest,
    ): NetworkResponse<SearchMetaDto>

    /**
     * Header defaults and order match createSearchByHotels.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @POST("/whitelabels/app/hotels/v1/search/create")
    suspend fun createSearchByLocation(
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") xApplicationHost: String,
        @Body request: LocationSearchRequest,
    ): NetworkResponse<SearchMetaDto>
}
