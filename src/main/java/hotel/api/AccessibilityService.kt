/*
 * Declares one Retrofit call to the hotels accessibility-check endpoint for a given locale,
 * returning hotel network arguments wrapped in a network response.
 */
package hotel.api

import app.hotels.search.HotelsNetArgs
import com.welvono.sdk.internal.network.utils.NetworkResponse
import com.welvono.sdk.internal.network.utils.BaseUrl
import retrofit2.http.GET
import retrofit2.http.Query
internal interface AccessibilityService {

    @BaseUrl("https://api.travelpayouts.com/")
    @GET("/whitelabels/app/hotels/v1/accessibility/check")
    suspend fun checkAccessibility(
        @Query("locale") userLocale: String,
    ): NetworkResponse<HotelsNetArgs>
}
