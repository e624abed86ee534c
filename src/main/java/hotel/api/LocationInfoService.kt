/*
 * Declares a Retrofit call that turns a latitude and longitude into location references for a
 * locale.
 */
package hotel.api

import app.hotels.search.LocationRefsBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface LocationInfoService {

    /**
     * Shares its path with the hotels-by-locations call, but is keyed by coordinates and defaults
     * fields to locations only.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/location/info")
    suspend fun getLocationsInfo(
        @Query("locale") userLocale: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("fields") fields: String = "locations",
    ): NetworkResponse<LocationRefsBody>
}
