package com.welvono.sdk.feature.info.usecases.impl;

import dagger.internal.Factory;

import bc.a_2;

import kotlinx.coroutines.flow.u_2;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import countries.CountriesService;

/**
 * Builds CountriesUseCaseImpl from three held providers. Nothing is read from them until get() is
 * called.
 */
public final class InfoUseCaseFactory implements Factory<CountriesUseCaseImpl> {
  private final a_2<CountriesService> countriesServiceProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<u_2<String>> searchQueryProvider;

  public InfoUseCaseFactory(a_2<CountriesService> countriesServiceProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<u_2<String>> searchQueryProvider) {
    this.countriesServiceProvider = countriesServiceProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public CountriesUseCaseImpl get() {
    // Each call reads all three providers again and returns a new CountriesUseCaseImpl, so no
    // instance is kept here.
    return newInstance(countriesServiceProvider.get(), prefsProvider.get(), searchQueryProvider.get());
  }

  public static InfoUseCaseFactory create(
      a_2<CountriesService> countriesServiceProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<u_2<String>> searchQueryProvider) {
    return new InfoUseCaseFactory(countriesServiceProvider, prefsProvider, searchQueryProvider);
  }

  /**
   * Builds the use case straight from ready values, without going through the providers.
   */
  public static CountriesUseCaseImpl newInstance(CountriesService countriesService,
      CommonPreferences commonPrefs, u_2<String> searchQuery) {
    return new CountriesUseCaseImpl(countriesService, commonPrefs, searchQuery);
  }
}
