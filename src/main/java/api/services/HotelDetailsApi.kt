/*
 * Declares a suspendable lookup of one hotel's details by its string id, wrapped in Result.
 */
package api.services

import sdk.hotels.search.HotelDetails

internal interface HotelDetailsApi {
    suspend fun getHotelDetails(hotelId: String): Result<HotelDetails>
}
