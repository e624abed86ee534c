/*
 * Dagger factory that keeps two providers and resolves both on each get(), then passes the service
 * and the locale flow to newInstance. create() only wraps the providers, so nothing is built
 * before get(). Because get() goes through newInstance, the use case is built the same way whether
 * it is built from providers or from ready values.
 */
package com.welvono.sdk.internal.network.usecases.impl;

import com.welvono.sdk.internal.network.CurrenciesService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a CurrenciesUseCaseImpl from the currencies service and the locale flow on each get().
 */
public final class CurrenciesUseCaseImplFactory implements Factory<CurrenciesUseCaseImpl> {
  private final Provider<CurrenciesService> currenciesServiceProvider;

  /**
   * The flow object itself is handed over, not a snapshot of its current value.
   */
  private final Provider<MutableStateFlow<String>> localeProvider;

  public CurrenciesUseCaseImplFactory(Provider<CurrenciesService> currenciesServiceProvider,
      Provider<MutableStateFlow<String>> localeProvider) {
    this.currenciesServiceProvider = currenciesServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CurrenciesUseCaseImpl get() {
    // Both providers are asked again on each get(), so built instances share objects only when a
    // provider returns the same one.
    return newInstance(currenciesServiceProvider.get(), localeProvider.get());
  }

  public static CurrenciesUseCaseImplFactory create(
      Provider<CurrenciesService> currenciesServiceProvider,
      Provider<MutableStateFlow<String>> localeProvider) {
    return new CurrenciesUseCaseImplFactory(currenciesServiceProvider, localeProvider);
  }

  public static CurrenciesUseCaseImpl newInstance(CurrenciesService currenciesService,
      MutableStateFlow<String> locale) {
    return new CurrenciesUseCaseImpl(currenciesService, locale);
  }
}
