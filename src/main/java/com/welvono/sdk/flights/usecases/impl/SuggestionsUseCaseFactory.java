package com.welvono.sdk.flights.usecases.impl;

import kotlinx.coroutines.flow.u_2;

/**
 * Supplies SearchAirportsUseCaseImpl built from an AirportsSearchService and a u_2<String>.
 */
public final class SuggestionsUseCaseFactory implements dagger.internal.Factory<SearchAirportsUseCaseImpl> {
  private final bc.a_2<flightsapi.AirportsSearchService> provider;

  private final bc.a_2<u_2<String>> queryProvider;

  public SuggestionsUseCaseFactory(bc.a_2<flightsapi.AirportsSearchService> provider,
      bc.a_2<u_2<String>> queryProvider) {
    this.provider = provider;
    this.queryProvider = queryProvider;
  }

  @Override
  public SearchAirportsUseCaseImpl get() {
    // Both dependencies are fetched on every call, and the service must precede the u_2<String>,
    // as in the constructor.
    return newInstance(provider.get(), queryProvider.get());
  }

  public static SuggestionsUseCaseFactory create(bc.a_2<flightsapi.AirportsSearchService> provider,
      bc.a_2<u_2<String>> queryProvider) {
    return new SuggestionsUseCaseFactory(provider, queryProvider);
  }

  public static SearchAirportsUseCaseImpl newInstance(flightsapi.AirportsSearchService service,
      u_2<String> query) {
    return new SearchAirportsUseCaseImpl(service, query);
  }
}
