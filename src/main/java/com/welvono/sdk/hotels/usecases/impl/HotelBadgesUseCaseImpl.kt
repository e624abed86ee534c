/*
 * Fetches the hotel badge list for the current locale and maps the response to HotelBadgeDTO items
 * with toHotelBadges.
 */
package com.welvono.sdk.hotels.usecases.impl

import app.hotels.search.toHotelBadges
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import com.welvono.sdk.internal.network.utils.toResult
import hotel.api.BadgesService
import api.services.HotelBadgesApi
import kotlinx.coroutines.flow.MutableStateFlow
internal class HotelBadgesUseCaseImpl(
    private val hotelsBadgeService: BadgesService,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : HotelBadgesApi {

    override suspend fun getHotelBadges(
    ): Result<List<HotelBadgeDTO>> {
        // The locale is read from the shared flow each time this runs, so a changed value only
        // affects requests made after the change.
        return hotelsBadgeService.getBadgesList(
            userLocale = locale.value,
        ).toResult({ response, _ ->
            response.toHotelBadges()
        })
    }
}
