/*
 * Declares a suspendable price lookup for a list of integer hotel ids under one set of search
 * requirements. Hotel ids are Int here but String in the details and offers interfaces.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import sdk.hotels.search.HotelPricesResponse

internal interface HotelPricesApi {

    suspend fun getHotelPrices(
        hotelsIds: List<Int>,
        searchRequirements: HotelSearchRequirements,
    ): Result<HotelPricesResponse>

}
