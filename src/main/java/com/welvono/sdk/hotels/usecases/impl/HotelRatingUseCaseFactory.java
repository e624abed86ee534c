package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import inject.Provider;
import kotlinx.coroutines.flow.u_2;
import hotel.api.LocationInfoService;

/**
 * Produces a LocationsInfoUseCaseImpl per get() from a LocationInfoService and a u_2<String>. Both
 * are resolved when get() runs, not when the factory is created.
 */
public final class HotelRatingUseCaseFactory implements Factory<LocationsInfoUseCaseImpl> {
  private final Provider<LocationInfoService> firstProvider;

  private final Provider<u_2<String>> secondProvider;

  public HotelRatingUseCaseFactory(Provider<LocationInfoService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public LocationsInfoUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelRatingUseCaseFactory create(Provider<LocationInfoService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    return new HotelRatingUseCaseFactory(firstProvider, secondProvider);
  }

  public static LocationsInfoUseCaseImpl newInstance(LocationInfoService locationInfoService,
      u_2<String> localeFlow) {
    return new LocationsInfoUseCaseImpl(locationInfoService, localeFlow);
  }
}
