/*
 * Supplies LocationsInfoUseCaseImpl instances for injection from a LocationInfoService provider
 * and a string state flow provider. The constructor and create just store both providers. get()
 * takes their current values, and newInstance passes them, service then flow, to the use case
 * constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.LocationInfoService;

/**
 * Produces a LocationsInfoUseCaseImpl per get() from a LocationInfoService and a MutableStateFlow<String>. Both
 * are resolved when get() runs, not when the factory is created.
 */
public final class HotelRatingUseCaseFactory implements Factory<LocationsInfoUseCaseImpl> {
  private final Provider<LocationInfoService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public HotelRatingUseCaseFactory(Provider<LocationInfoService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public LocationsInfoUseCaseImpl get() {
    // Each call returns a separate use case instance.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelRatingUseCaseFactory create(Provider<LocationInfoService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    return new HotelRatingUseCaseFactory(firstProvider, secondProvider);
  }

  /**
   * Builds the use case directly from the given values; the flow, named localeFlow, is passed on
   * without being read.
   */
  public static LocationsInfoUseCaseImpl newInstance(LocationInfoService locationInfoService,
      MutableStateFlow<String> localeFlow) {
    return new LocationsInfoUseCaseImpl(locationInfoService, localeFlow);
  }
}
