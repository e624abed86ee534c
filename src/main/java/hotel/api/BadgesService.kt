/*
 * Declares a Retrofit call that fetches the badge list for a locale, parsed into a badge map DTO.
 */
package hotel.api

import app.hotels.search.BadgeMapDto
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface BadgesService {

    @BaseUrl("https://api.hotellook.com/")
    @GET("/badges/list")
    suspend fun getBadgesList(
        @Query("locale") userLocale: String,
    ): NetworkResponse<BadgeMapDto>
}
