/*
 * Declares a suspendable fetch of offers for one hotel id under the given search requirements,
 * returned as a list wrapped in Result.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import sdk.hotels.search.HotelOffer

internal interface HotelOffersApi {

    suspend fun getHotelOffers(
        hotelId: String,
        hotelSearchRequirements: HotelSearchRequirements,
    ): Result<List<HotelOffer>>

}
