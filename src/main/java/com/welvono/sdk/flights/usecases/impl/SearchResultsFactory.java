package com.welvono.sdk.flights.usecases.impl;

import kotlinx.coroutines.flow.u_2;

/**
 * Supplies GeoIPUseCaseImpl built from a GeoIPService and a u_2<String>, each held in its own
 * provider field.
 */
public final class SearchResultsFactory implements dagger.internal.Factory<GeoIPUseCaseImpl> {
  private final bc.a_2<geoapi.GeoIPService> provider;

  private final bc.a_2<u_2<String>> queryProvider;

  public SearchResultsFactory(bc.a_2<geoapi.GeoIPService> provider,
      bc.a_2<u_2<String>> queryProvider) {
    this.provider = provider;
    this.queryProvider = queryProvider;
  }

  @Override
  public GeoIPUseCaseImpl get() {
    // Both dependencies are fetched on every call, and a new GeoIPUseCaseImpl is built each time.
    return newInstance(provider.get(), queryProvider.get());
  }

  public static SearchResultsFactory create(bc.a_2<geoapi.GeoIPService> provider,
      bc.a_2<u_2<String>> queryProvider) {
    return new SearchResultsFactory(provider, queryProvider);
  }

  public static GeoIPUseCaseImpl newInstance(geoapi.GeoIPService service,
      u_2<String> query) {
    return new GeoIPUseCaseImpl(service, query);
  }
}
