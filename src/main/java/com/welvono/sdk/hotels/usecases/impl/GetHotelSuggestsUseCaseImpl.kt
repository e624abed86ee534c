/*
 * Loads the offers for one hotel. It flattens the search requirements into dates, adult count and
 * child ages, sends them with the preferred currency to HotelSuggestsService, and maps each
 * suggest in the response body to a HotelOffer.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.network.utils.toResult
import sdk.hotels.search.HotelOffer
import app.hotels.search.toSuggestModel
import hotel.api.HotelSuggestsService
import api.services.HotelOffersApi

internal class GetHotelSuggestsUseCaseImpl(
    private val hotelSuggestsService: HotelSuggestsService,
    private val commonPrefs: CommonPreferences,
) : HotelOffersApi {

    override suspend fun getHotelOffers(
        hotelId: String,
        hotelSearchRequirements: HotelSearchRequirements,
    ): Result<List<HotelOffer>> {
        val checkInDate = hotelSearchRequirements.periodDates.checkIn
        val checkOutDate = hotelSearchRequirements.periodDates.checkOut
        val adultsCount = hotelSearchRequirements.guestsInfo.adultsCount
        val children = hotelSearchRequirements.guestsInfo.childrenList

        // Only the children's ages are sent, one entry per child. Children aged 4 and 9 give [4,
        // 9], and no children give an empty list.
        val childAge = children.map { it.age }

        // If no currency is selected, the ?. chain yields null and orEmpty sends an empty string
        // instead.
        return hotelSuggestsService.getHotelSuggests(
            id = hotelId,
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            adults = adultsCount,
            childAge = childAge,
            currency = commonPrefs.selectedCurrency?.code.orEmpty(),
        ).toResult({ body, _ ->
            body.suggests
                .map { it.toSuggestModel() }
        })
    }
}
