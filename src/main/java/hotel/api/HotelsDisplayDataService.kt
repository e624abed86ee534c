/*
 * Declares a Retrofit call that fetches display data for a running search by its search ID, parsed
 * as a badges response.
 */
package hotel.api

import app.hotels.search.BadgesResponse
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
internal interface HotelsDisplayDataService {

    /**
     * The access token defaults to the SDK config's API key, evaluated on every call. The device,
     * referrer and app-host header strings have no defaults and must be supplied.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/search/display_data")
    suspend fun getHotelsDisplayData(
        @Header("X-Access-token") xAccessToken: String = TravelSdk.config.apiKey,
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) trackingParams: String,
        @Header("Referrer") clientDeviceHost: String,
        @Header("x-application-host") appPackage: String,
        @Query("search_id") searchId: String,
    ): NetworkResponse<BadgesResponse>
}
