/*
 * Builds CountriesUseCaseImpl objects for Dagger from three providers. get() takes a
 * CountriesService, a CommonPreferences and a MutableStateFlow<String> from them and hands all
 * three to newInstance, which calls the constructor directly. The constructor and create only keep
 * the providers, so nothing is resolved until get() runs.
 */
package com.welvono.sdk.feature.info.usecases.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.feature.info.services.CountriesService;

public final class InfoUseCaseFactory implements Factory<CountriesUseCaseImpl> {
  private final Provider<CountriesService> countriesServiceProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * The flow this provider yields becomes the third constructor argument; whether repeated get()
   * calls share one flow depends on how the provider is bound, not on this class.
   */
  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  public InfoUseCaseFactory(Provider<CountriesService> countriesServiceProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider) {
    this.countriesServiceProvider = countriesServiceProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public CountriesUseCaseImpl get() {
    // Every call queries each provider again, left to right, and builds a new use case, since
    // newInstance always uses new and nothing is cached here.
    return newInstance(countriesServiceProvider.get(), prefsProvider.get(), searchQueryProvider.get());
  }

  public static InfoUseCaseFactory create(
      Provider<CountriesService> countriesServiceProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider) {
    return new InfoUseCaseFactory(countriesServiceProvider, prefsProvider, searchQueryProvider);
  }

  public static CountriesUseCaseImpl newInstance(CountriesService countriesService,
      CommonPreferences commonPrefs, MutableStateFlow<String> searchQuery) {
    return new CountriesUseCaseImpl(countriesService, commonPrefs, searchQuery);
  }
}
