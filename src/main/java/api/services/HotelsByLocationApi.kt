/*
 * Declares a suspendable fetch of hotels for the given integer location ids, wrapped in Result.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO

internal interface HotelsByLocationApi {

    suspend fun getHotelsByLocations(locationsIds: List<Int>): Result<HotelsByLocationIdDTO>

}
