/*
 * A single-method interface that returns a CurrenciesUseCaseImpl as the CurrenciesUseCase
 * interface it implements.
 */
package com.welvono.sdk.internal.network.di

import com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImpl

import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase

internal fun interface CurrenciesUseCaseBinder {
    fun bindCurrenciesUseCase(impl: CurrenciesUseCaseImpl): CurrenciesUseCase
}
