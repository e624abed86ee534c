/*
 * Fetches the currency list for the current locale. It passes the locale to CurrenciesService,
 * then converts the response into a Result holding a list of CurrencyDTO through toResult and
 * toCurrencyDTOListFromResponse.
 */
package com.welvono.sdk.internal.network.usecases.impl

import app.currency.toCurrencyDTOListFromResponse

import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.network.utils.toResult

import com.welvono.sdk.internal.network.CurrenciesService

import kotlinx.coroutines.flow.MutableStateFlow
import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase

internal class CurrenciesUseCaseImpl(
    private val currenciesService: CurrenciesService,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : CurrenciesUseCase {

    override suspend fun getCurrencies(): Result<List<CurrencyDTO>> {
        // The locale is read once, when the call starts, so a change to the flow during the
        // request only affects the next fetch.
        val response = currenciesService.getCurrencies(locale.value)
        // The response headers are not needed for the mapping
        return response.toResult({ body, _ -> body.toCurrencyDTOListFromResponse() })
    }
}
