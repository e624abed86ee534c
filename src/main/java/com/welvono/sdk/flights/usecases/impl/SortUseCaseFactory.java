package com.welvono.sdk.flights.usecases.impl;

import kotlinx.coroutines.flow.u_2;

/**
 * Supplies NearestAirportsUseCaseImpl built from a NearestAirportService and a u_2<String>.
 */
public final class SortUseCaseFactory implements dagger.internal.Factory<NearestAirportsUseCaseImpl> {
  private final bc.a_2<flightsapi.NearestAirportService> provider;

  private final bc.a_2<u_2<String>> queryProvider;

  public SortUseCaseFactory(bc.a_2<flightsapi.NearestAirportService> provider,
      bc.a_2<u_2<String>> queryProvider) {
    this.provider = provider;
    this.queryProvider = queryProvider;
  }

  @Override
  public NearestAirportsUseCaseImpl get() {
    // The service goes first and the u_2<String> second. The two types differ, so swapping them
    // would not compile.
    return newInstance(provider.get(), queryProvider.get());
  }

  public static SortUseCaseFactory create(bc.a_2<flightsapi.NearestAirportService> provider,
      bc.a_2<u_2<String>> queryProvider) {
    return new SortUseCaseFactory(provider, queryProvider);
  }

  public static NearestAirportsUseCaseImpl newInstance(flightsapi.NearestAirportService service,
      u_2<String> query) {
    return new NearestAirportsUseCaseImpl(service, query);
  }
}
