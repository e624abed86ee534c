/*
 * Supplies GetScheduleTicketsUseCaseImpl objects, each wrapping the TicketScheduleService that the
 * injected provider returns when get() is called.
 */
package com.welvono.sdk.flights.usecases.impl;

public final class FilterUseCaseFactory implements dagger.internal.Factory<GetScheduleTicketsUseCaseImpl> {
  private final javax.inject.Provider<com.welvono.sdk.flights.services.TicketScheduleService> provider;

  public FilterUseCaseFactory(javax.inject.Provider<com.welvono.sdk.flights.services.TicketScheduleService> provider) {
    this.provider = provider;
  }

  @Override
  public GetScheduleTicketsUseCaseImpl get() {
    // Nothing is cached here. Each call fetches the service again and builds a fresh use case
    // through newInstance.
    return newInstance(provider.get());
  }

  public static FilterUseCaseFactory create(javax.inject.Provider<com.welvono.sdk.flights.services.TicketScheduleService> provider) {
    return new FilterUseCaseFactory(provider);
  }

  public static GetScheduleTicketsUseCaseImpl newInstance(com.welvono.sdk.flights.services.TicketScheduleService service) {
    return new GetScheduleTicketsUseCaseImpl(service);
  }
}
