/*
 * Declares a suspendable fetch of hotel badges, returned as a list wrapped in Result.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

internal interface HotelBadgesApi {

    suspend fun getHotelBadges(): Result<List<HotelBadgeDTO>>

}
