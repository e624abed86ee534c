/*
 * Declares a suspendable price lookup by integer location ids. It takes the same requirements type
 * and returns the same response type as the per-hotel price interface.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import sdk.hotels.search.HotelPricesResponse

internal interface LocationHotelPricesApi {

    suspend fun getLocationHotelPrices(
        locationsIds: List<Int>,
        searchRequirements: HotelSearchRequirements,
    ): Result<HotelPricesResponse>

}
