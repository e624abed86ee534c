/*
 * Loads the details of one hotel by its id and maps the service response to HotelDetails through
 * HotelInfoMappers. Tracking params are built with the search flag off, the hotel-info flag on and
 * the stored device id. They are sent with the locale value current at call time.
 */
package com.welvono.sdk.hotels.usecases.impl

import android.content.Context
import app.hotels.search.HotelInfoMappers
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.buildTrackingParams
import hotel.api.HotelInfoService
import api.services.HotelDetailsApi
import kotlinx.coroutines.flow.MutableStateFlow
import sdk.hotels.search.HotelDetails

internal class HotelInfoUseCaseImpl(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val hotelInfoService: HotelInfoService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelDetailsApi {

    override suspend fun getHotelDetails(
        hotelId: String,
    ): Result<HotelDetails> {
        val trackingParams = context.buildTrackingParams(
            search = false,
            deviceId = commonPrefs.deviceId,
            hotelInfo = true,
        )

        // Unlike the search calls, this request sends no client device host or package name, only
        // the hotel id, locale and tracking params.
        return hotelInfoService.getHotelInfo(
            hotelId = hotelId,
            locale = locale.value,
            trackingParams = trackingParams,
        ).toResult({ response, _ -> HotelInfoMappers.toHotelDetails(response) })
    }
}
