/*
 * Declares a Retrofit GET to a URL supplied by the caller, sent with device, referrer and app-host
 * headers and parsed as an offer DTO.
 */
package hotel.api

import app.hotels.search.OfferDto
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
internal interface UrlService {

    @GET
    suspend fun fetchUrl(
        @Header("Client-Device-Info", allowUnsafeNonAsciiValues = true) clientDeviceInfo: String,
        @Header("Referrer") referrer: String,
        @Header("x-application-host") xApplicationHost: String,
        @Url url: String,
    ): NetworkResponse<OfferDto>
}
