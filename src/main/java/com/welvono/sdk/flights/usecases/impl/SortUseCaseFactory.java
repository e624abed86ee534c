/*
 * Creates NearestAirportsUseCaseImpl objects on demand. get() reads a NearestAirportService and a
 * MutableStateFlow<String> from the two providers and passes them to newInstance. newInstance can
 * also be used directly when both objects are already at hand.
 */
package com.welvono.sdk.flights.usecases.impl;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies NearestAirportsUseCaseImpl built from a NearestAirportService and a MutableStateFlow<String>.
 */
public final class SortUseCaseFactory implements dagger.internal.Factory<NearestAirportsUseCaseImpl> {
  private final javax.inject.Provider<com.welvono.sdk.flights.services.NearestAirportService> provider;

  /**
   * Provider for the MutableStateFlow<String> passed as the second constructor argument. Whether
   * every use case receives the same flow is decided by this provider's binding, not by this
   * class.
   */
  private final javax.inject.Provider<MutableStateFlow<String>> queryProvider;

  public SortUseCaseFactory(javax.inject.Provider<com.welvono.sdk.flights.services.NearestAirportService> provider,
      javax.inject.Provider<MutableStateFlow<String>> queryProvider) {
    this.provider = provider;
    this.queryProvider = queryProvider;
  }

  @Override
  public NearestAirportsUseCaseImpl get() {
    // The service goes first and the MutableStateFlow<String> second. The two types differ, so swapping them
    // would not compile.
    return newInstance(provider.get(), queryProvider.get());
  }

  public static SortUseCaseFactory create(javax.inject.Provider<com.welvono.sdk.flights.services.NearestAirportService> provider,
      javax.inject.Provider<MutableStateFlow<String>> queryProvider) {
    return new SortUseCaseFactory(provider, queryProvider);
  }

  public static NearestAirportsUseCaseImpl newInstance(com.welvono.sdk.flights.services.NearestAirportService service,
      MutableStateFlow<String> query) {
    // Constructs the use case directly from already resolved values, so it skips the providers and
    // applies no check of its own to its arguments.
    return new NearestAirportsUseCaseImpl(service, query);
  }
}
