/*
 * Starts a hotel price search for a fixed list of hotel ids. getHotelPrices gathers dates and
 * guests from the requirements, the device id and currency from preferences and the current
 * locale. It sends them with tracking headers through SearchCreateService and maps the reply to a
 * HotelPricesResponse result.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.buildTrackingParams
import kotlinx.coroutines.flow.MutableStateFlow
import app.hotels.search.toSearchMeta
import sdk.hotels.search.HotelPricesResponse
import app.hotels.search.HotelSearchRequest
import app.hotels.search.RoomRequest
import hotel.api.SearchCreateService
import api.services.HotelPricesApi

internal class InitSearchByHotelsUseCaseImpl(
    private val searchCreateService: SearchCreateService,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelPricesApi {

    override suspend fun getHotelPrices(
        hotelsIds: List<Int>,
        hotelSearchRequirements: HotelSearchRequirements,
    ): Result<HotelPricesResponse> {
        val checkIn = hotelSearchRequirements.periodDates.checkIn
        val checkOut = hotelSearchRequirements.periodDates.checkOut
        val guests = hotelSearchRequirements.guestsInfo.adultsCount
        // Only the children's ages are sent, and all guests share a single room: two adults with
        // children aged 4 and 9 become one RoomRequest(2, [4, 9]).
        val kids = hotelSearchRequirements.guestsInfo.childrenList.map { it.age }
        val userId = commonPrefs.deviceId
        val trackingInfo = context.buildTrackingParams(
            search = true,
            deviceId = commonPrefs.deviceId,
        )

        // A currency must be selected beforehand, because the !! throws when selectedCurrency is
        // null. refSource joins the marker and the package name with a dot, so m1 and
        // com.example.app give m1.com.example.app. The reply body is mapped by toSearchMeta.
        return searchCreateService.createSearchByHotels(
            xTrackingInfo = trackingInfo,
            xSdkHost = TravelSdk.config.clientDeviceHost,
            xSdkRefPty = context.packageName,
            body = HotelSearchRequest(
                hotelsIds = hotelsIds,
                checkIn = checkIn,
                checkOut = checkOut,
                locale = locale.value,
                rooms = listOf(RoomRequest(guests, kids)),
                currency = commonPrefs.selectedCurrency!!.code,
                userId = userId,
                clientDeviceHost = TravelSdk.config.clientDeviceHost,
                refSource = "${TravelSdk.config.marker}.${context.packageName}",
            )
        ).toResult({ response, _ ->
            response.toSearchMeta()
        })
    }
}
