/*
 * Declares a Retrofit call that finds the location nearest to a coordinate pair for a locale.
 */
package hotel.api

import app.hotels.search.LocationsResponse
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface NearestLocationService {
    /**
     * Coordinates are sent under the dotted names coords.lat and coords.lon, unlike the plain lat
     * and lon of the location-info call.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/location/nearest")
    suspend fun getNearestLocation(
        @Query("locale") userLocale: String,
        @Query("coords.lat") lat: Double,
        @Query("coords.lon") lon: Double,
    ): NetworkResponse<LocationsResponse>
}
