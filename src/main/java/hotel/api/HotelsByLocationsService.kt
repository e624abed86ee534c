/*
 * Declares a Retrofit call that loads location data, along with hotels and related sections, for a
 * list of location IDs and a locale.
 */
package hotel.api

import app.hotels.search.LocationsResponseDto
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface HotelsByLocationsService {

    /**
     * Each ID in the list becomes its own locations_ids value. Rentals defaults to false, and the
     * fields default asks for seven sections from the same path used by the location-info call.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/location/info")
    suspend fun getHotelsByLocations(
        @Query("locations_ids") payload: List<Int>,
        @Query("locale") language: String,
        @Query("use_trustyou_rating") useTrustYouRating: Boolean = true,
        @Query("hide_pois_without_name") hidePoisWithoutName: Boolean = true,
        @Query("rentals") rentals: Boolean = false,
        @Query("fields") fields: String = "locations,pois,districts,hotels,hotels_known_guests,hotels_room_photos,hotels_amenities",
    ): NetworkResponse<LocationsResponseDto>
}
