/*
 * Creates SearchAirportsUseCaseImpl objects from an AirportsSearchService and a
 * MutableStateFlow<String>. Both are resolved from providers inside get() and then passed to
 * newInstance. newInstance is the only place that calls the constructor.
 */
package com.welvono.sdk.flights.usecases.impl;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies SearchAirportsUseCaseImpl built from an AirportsSearchService and a MutableStateFlow<String>.
 */
public final class SuggestionsUseCaseFactory implements dagger.internal.Factory<SearchAirportsUseCaseImpl> {
  private final javax.inject.Provider<com.welvono.sdk.flights.services.AirportsSearchService> provider;

  /**
   * Provides the MutableStateFlow<String>. This factory keeps no copy of it, so each get() reads
   * whatever flow this provider returns at that moment.
   */
  private final javax.inject.Provider<MutableStateFlow<String>> queryProvider;

  public SuggestionsUseCaseFactory(javax.inject.Provider<com.welvono.sdk.flights.services.AirportsSearchService> provider,
      javax.inject.Provider<MutableStateFlow<String>> queryProvider) {
    this.provider = provider;
    this.queryProvider = queryProvider;
  }

  @Override
  public SearchAirportsUseCaseImpl get() {
    // Both dependencies are fetched on every call, and the service must precede the MutableStateFlow<String>,
    // as in the constructor.
    return newInstance(provider.get(), queryProvider.get());
  }

  public static SuggestionsUseCaseFactory create(javax.inject.Provider<com.welvono.sdk.flights.services.AirportsSearchService> provider,
      javax.inject.Provider<MutableStateFlow<String>> queryProvider) {
    return new SuggestionsUseCaseFactory(provider, queryProvider);
  }

  public static SearchAirportsUseCaseImpl newInstance(com.welvono.sdk.flights.services.AirportsSearchService service,
      MutableStateFlow<String> query) {
    // Usable without providers. Arguments are passed through to the constructor unchanged and in
    // the order given.
    return new SearchAirportsUseCaseImpl(service, query);
  }
}
