/*
 * Runs the accessibility check in the current locale and turns the response into a HotelsCheckDTO
 * Result by mapping its body with toHotelsCheck.
 */
package com.welvono.sdk.hotels.usecases.impl

import api.services.HotelsCheckApi
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.hotels.HotelsCheckDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import app.hotels.search.toHotelsCheck
import hotel.api.AccessibilityService

internal class HotelsCheckUseCaseImpl(
    private val hotelsCheckService: AccessibilityService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : HotelsCheckApi {

    override suspend fun getHotelsCheck(): Result<HotelsCheckDTO> {
        val response = hotelsCheckService.checkAccessibility(locale.value)

        // Only the body reaches the mapper, because the lambda's second argument is ignored.
        return response.toResult({ body, _ -> body.toHotelsCheck() })
    }
}
