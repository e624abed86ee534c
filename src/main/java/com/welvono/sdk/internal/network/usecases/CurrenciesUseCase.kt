package com.welvono.sdk.internal.network.usecases

import com.welvono.sdk.internal.domain.info.CurrencyDTO

/** The currencies the backend offers, in the app locale. */
internal interface CurrenciesUseCase {
    suspend fun getCurrencies(): Result<List<CurrencyDTO>>
}
