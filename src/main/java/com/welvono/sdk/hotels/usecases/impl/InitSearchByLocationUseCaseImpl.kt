/*
 * Starts a hotel price search over one or more location ids rather than hotel ids.
 * getLocationHotelPrices reads dates and guests from the requirements, and the device id and
 * currency from preferences. It also takes the locale flow's current value, posts a
 * LocationSearchRequest via createSearchByLocation and turns the reply into a HotelPricesResponse
 * result.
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
import app.hotels.search.LocationSearchRequest
import app.hotels.search.RoomRequest
import hotel.api.SearchCreateService
import api.services.LocationHotelPricesApi

internal class InitSearchByLocationUseCaseImpl(
    private val searchCreateService: SearchCreateService,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : LocationHotelPricesApi {

    override suspend fun getLocationHotelPrices(
        locationsIds: List<Int>,
        searchRequirements: HotelSearchRequirements,
    ): Result<HotelPricesResponse> {
        val checkIn = searchRequirements.periodDates.checkIn
        val checkOut = searchRequirements.periodDates.checkOut
        val guests = searchRequirements.guestsInfo.adultsCount
        val kids = searchRequirements.guestsInfo.childrenList.map { it.age }
        // The device id is used twice: as userId in the body and inside the tracking params built
        // with search = true.
        val userId = commonPrefs.deviceId
        val trackingInfo = context.buildTrackingParams(
            search = true,
            deviceId = commonPrefs.deviceId,
        )

        // locale.value is read on every call, so the newest locale is sent. A missing selected
        // currency makes the !! throw before any request is made. Three adults and no children
        // yield rooms = [RoomRequest(3, [])].
        return searchCreateService.createSearchByLocation(
            xTrackingInfo = trackingInfo,
            xSdkHost = TravelSdk.config.clientDeviceHost,
            xSdkRefPty = context.packageName,
            body = LocationSearchRequest(
                locationsIds = locationsIds,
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
