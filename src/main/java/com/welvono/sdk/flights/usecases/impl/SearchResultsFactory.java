/*
 * Gives out GeoIPUseCaseImpl objects. Both of their inputs are read from the two providers only at
 * get() time and then passed to newInstance, which calls the constructor.
 */
package com.welvono.sdk.flights.usecases.impl;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies GeoIPUseCaseImpl built from a GeoIPService and a MutableStateFlow<String>, each held in its own
 * provider field.
 */
public final class SearchResultsFactory implements dagger.internal.Factory<GeoIPUseCaseImpl> {
  private final javax.inject.Provider<com.welvono.sdk.internal.network.GeoIPService> provider;

  /**
   * Supplies the MutableStateFlow<String> given to each GeoIPUseCaseImpl. This factory holds no
   * flow itself, so whether separate use cases share one flow depends on this provider's binding.
   */
  private final javax.inject.Provider<MutableStateFlow<String>> queryProvider;

  public SearchResultsFactory(javax.inject.Provider<com.welvono.sdk.internal.network.GeoIPService> provider,
      javax.inject.Provider<MutableStateFlow<String>> queryProvider) {
    this.provider = provider;
    this.queryProvider = queryProvider;
  }

  @Override
  public GeoIPUseCaseImpl get() {
    // Each call creates a new GeoIPUseCaseImpl, with the GeoIPService first and the flow second.
    return newInstance(provider.get(), queryProvider.get());
  }

  public static SearchResultsFactory create(javax.inject.Provider<com.welvono.sdk.internal.network.GeoIPService> provider,
      javax.inject.Provider<MutableStateFlow<String>> queryProvider) {
    return new SearchResultsFactory(provider, queryProvider);
  }

  public static GeoIPUseCaseImpl newInstance(com.welvono.sdk.internal.network.GeoIPService service,
      MutableStateFlow<String> query) {
    return new GeoIPUseCaseImpl(service, query);
  }
}
