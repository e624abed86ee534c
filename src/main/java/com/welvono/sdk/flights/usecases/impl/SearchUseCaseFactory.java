package com.welvono.sdk.flights.usecases.impl;

/**
 * Supplies CalendarPricesUseCaseImpl built from a single CalendarPricesService dependency.
 */
public final class SearchUseCaseFactory implements dagger.internal.Factory<CalendarPricesUseCaseImpl> {
  private final bc.a_2<flightsapi.CalendarPricesService> provider;

  public SearchUseCaseFactory(bc.a_2<flightsapi.CalendarPricesService> provider) {
    this.provider = provider;
  }

  @Override
  public CalendarPricesUseCaseImpl get() {
    // Every call constructs a new use case, and this factory keeps no instance.
    return newInstance(provider.get());
  }

  public static SearchUseCaseFactory create(bc.a_2<flightsapi.CalendarPricesService> provider) {
    return new SearchUseCaseFactory(provider);
  }

  public static CalendarPricesUseCaseImpl newInstance(flightsapi.CalendarPricesService service) {
    return new CalendarPricesUseCaseImpl(service);
  }
}
