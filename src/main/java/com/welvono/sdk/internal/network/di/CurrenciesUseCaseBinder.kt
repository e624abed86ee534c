package com.welvono.sdk.internal.network.di

import com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImpl

import usecase.CurrenciesUseCase

/**
 * Being a fun interface lets a lambda supply the binding that exposes the implementation as
 * CurrenciesUseCase.
 */
fun interface CurrenciesUseCaseBinder {
    fun bindCurrenciesUseCase(impl: CurrenciesUseCaseImpl): CurrenciesUseCase
}
