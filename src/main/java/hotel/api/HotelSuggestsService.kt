/*
 * Declares a Retrofit call for offer suggestions on one hotel, keyed by stay dates, guest counts
 * and currency.
 */
package hotel.api

import app.hotels.search.SuggestsResponse
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
import java.time.LocalDate

internal interface HotelSuggestsService {

    /**
     * Each child age becomes its own children[] value, so ages 5 and 8 give two entries. An empty
     * list sends none, and a null date leaves that parameter out.
     */
    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/hotel/suggests")
    suspend fun getHotelSuggests(
        @Query("hotel_id") id: String,
        @Query("check_in") checkInDate: LocalDate?,
        @Query("check_out") checkOutDate: LocalDate?,
        @Query("adults") adults: Int,
        @Query("children[]") childAge: List<Int>,
        @Query("currency") currency: String,
    ): NetworkResponse<SuggestsResponse>
}
