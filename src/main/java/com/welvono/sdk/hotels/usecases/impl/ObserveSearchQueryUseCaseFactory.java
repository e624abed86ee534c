/*
 * Supplies NearestLocationsUseCaseImpl instances for injection. The factory holds a
 * NearestLocationService provider and a string state flow provider. get() queries both, and
 * newInstance passes the results, service then flow, to the use case constructor. create builds
 * the factory from the same two providers.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.NearestLocationService;

/**
 * Builds a NearestLocationsUseCaseImpl per get(). Both dependencies are resolved at call time, so
 * each instance receives whatever MutableStateFlow<String> its provider returns on that call.
 */
public final class ObserveSearchQueryUseCaseFactory implements Factory<NearestLocationsUseCaseImpl> {
  /**
   * Only the provider is stored; the service itself is fetched again on each get().
   */
  private final Provider<NearestLocationService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public ObserveSearchQueryUseCaseFactory(Provider<NearestLocationService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public NearestLocationsUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static ObserveSearchQueryUseCaseFactory create(
      Provider<NearestLocationService> firstProvider, Provider<MutableStateFlow<String>> secondProvider) {
    return new ObserveSearchQueryUseCaseFactory(firstProvider, secondProvider);
  }

  /**
   * Static constructor path for callers that already hold both values; the flow is passed on as
   * localeFlow without being read.
   */
  public static NearestLocationsUseCaseImpl newInstance(NearestLocationService nearestLocationService,
      MutableStateFlow<String> localeFlow) {
    return new NearestLocationsUseCaseImpl(nearestLocationService, localeFlow);
  }
}
