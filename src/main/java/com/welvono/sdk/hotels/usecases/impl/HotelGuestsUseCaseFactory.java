/*
 * Supplies HotelsSearchUseCaseImpl instances for injection. get() takes a HotelSearchService and a
 * string state flow from the two stored providers and passes them to newInstance. newInstance
 * forwards them unchanged, in that order, to the use case constructor, and create only wraps the
 * constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.HotelSearchService;

/**
 * Produces a HotelsSearchUseCaseImpl per get() from a HotelSearchService and a MutableStateFlow<String>. Each
 * is fetched again from its provider on every call.
 */
public final class HotelGuestsUseCaseFactory implements Factory<HotelsSearchUseCaseImpl> {
  private final Provider<HotelSearchService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public HotelGuestsUseCaseFactory(Provider<HotelSearchService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelsSearchUseCaseImpl get() {
    // Because of argument evaluation order, the service provider is queried before the flow
    // provider, and each call produces a new use case.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelGuestsUseCaseFactory create(Provider<HotelSearchService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    return new HotelGuestsUseCaseFactory(firstProvider, secondProvider);
  }

  public static HotelsSearchUseCaseImpl newInstance(HotelSearchService hotelSearchService,
      MutableStateFlow<String> localeFlow) {
    return new HotelsSearchUseCaseImpl(hotelSearchService, localeFlow);
  }
}
