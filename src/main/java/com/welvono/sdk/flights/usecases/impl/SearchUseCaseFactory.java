/*
 * Supplies CalendarPricesUseCaseImpl objects, each wrapping the CalendarPricesService that the
 * injected provider returns when get() runs.
 */
package com.welvono.sdk.flights.usecases.impl;

public final class SearchUseCaseFactory implements dagger.internal.Factory<CalendarPricesUseCaseImpl> {
  private final javax.inject.Provider<com.welvono.sdk.flights.services.CalendarPricesService> provider;

  public SearchUseCaseFactory(javax.inject.Provider<com.welvono.sdk.flights.services.CalendarPricesService> provider) {
    this.provider = provider;
  }

  @Override
  public CalendarPricesUseCaseImpl get() {
    // No instance is kept, so each call returns a newly constructed use case.
    return newInstance(provider.get());
  }

  public static SearchUseCaseFactory create(javax.inject.Provider<com.welvono.sdk.flights.services.CalendarPricesService> provider) {
    return new SearchUseCaseFactory(provider);
  }

  public static CalendarPricesUseCaseImpl newInstance(com.welvono.sdk.flights.services.CalendarPricesService service) {
    return new CalendarPricesUseCaseImpl(service);
  }
}
