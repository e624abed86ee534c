package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.SearchAffiliateService
import com.welvono.sdk.flights.services.response.toSearchAffiliateResponse
import usecases.SearchAffiliateUseCase
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO
import com.welvono.sdk.internal.logger.Logger
import com.welvono.sdk.internal.network.utils.toResult
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import app.flights.search.toAffiliateSearchRequest

/**
 * Default implementation of [SearchAffiliateUseCase].
 *
 * Builds request with device headers and makes network call.
 *
 * @param gson Gson for debug logging.
 * @param context Application context for package name and headers.
 * @param commonPrefs Common preferences for anonymous ID.
 * @param searchAffiliateService Service for network request.
 */
internal class SearchAffiliateUseCaseImpl(
    private val gson: Gson,
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val searchAffiliateService: SearchAffiliateService,
) : SearchAffiliateUseCase {

    override suspend fun searchAffiliate(
        dto: SearchAffiliateRequestDTO
    ): Result<SearchAffiliateResponseDTO> {
        // Convert once so the logged object and the sent object are the same instance.
        val requestDto = dto.toAffiliateSearchRequest()

        // Logs the converted request, not the incoming dto. This serializes the whole request on
        // every call, before the network call.
        Logger.tag("MD5").e("Request body: ${gson.toJson(requestDto)}")
        // Tracking params are rebuilt per call with isRequest = true. The anonymous ID is read
        // from preferences at that moment.
        val result = searchAffiliateService.searchAffiliate(
            requestDto = requestDto,
            packageName = context.packageName,
            params = DeviceInfoUtils.buildTrackingParams(
                context = context,
                isRequest = true,
                anonymousId = commonPrefs.deviceId,
            ),
            clientDeviceHost = TravelSdk.config.clientDeviceHost,
        )

        // The second lambda argument is ignored; only the body is mapped to
        // SearchAffiliateResponseDTO.
        return result.toResult({ mapper, _ ->
            mapper.toSearchAffiliateResponse()
        })
    }
}
