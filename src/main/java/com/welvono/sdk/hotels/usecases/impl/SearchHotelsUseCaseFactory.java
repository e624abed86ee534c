/*
 * Supplies GeoIpUseCaseImpl instances for injection from a GeoIPService provider and a string
 * state flow provider. get() resolves both when it is called, and newInstance passes them, service
 * first, to the use case constructor. create is a static equivalent of the constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import com.welvono.sdk.internal.network.GeoIPService;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchHotelsUseCaseFactory implements Factory<GeoIpUseCaseImpl> {
  private final Provider<GeoIPService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public SearchHotelsUseCaseFactory(Provider<GeoIPService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GeoIpUseCaseImpl get() {
    // No instance is reused: every call creates a new use case from the values its providers
    // return at that moment.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static SearchHotelsUseCaseFactory create(Provider<GeoIPService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    return new SearchHotelsUseCaseFactory(firstProvider, secondProvider);
  }

  public static GeoIpUseCaseImpl newInstance(GeoIPService geoIPService, MutableStateFlow<String> localeFlow) {
    return new GeoIpUseCaseImpl(geoIPService, localeFlow);
  }
}
