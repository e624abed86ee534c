/*
 * Fills both cache maintenance calls with fixed autocomplete and location lookup requests.
 * Response bodies are ignored, so each Result only tells success from failure.
 */
package com.welvono.sdk.hotels.usecases.impl

import com.welvono.sdk.internal.network.utils.toResult
import hotel.api.AutocompleteService
import api.services.CacheMaintenanceApi

internal class TestApiUseCaseImpl(
    private val testApiService: AutocompleteService,
) : CacheMaintenanceApi {

    override suspend fun refresh(): Result<Unit> {
        return testApiService.getAutocomplete("mow", REGION, 7).toResult({ _, _ -> })
    }

    override suspend fun reset(): Result<Unit> {
        return testApiService.lookUpLocations("london", REGION, "both", 1).toResult({ _, _ -> })
    }

    companion object {

        /**
         * Region code shared by both requests.
         */
        const val REGION = "ru"
    }
}
