package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import inject.Provider;
import kotlinx.coroutines.flow.u_2;
import hotel.api.HotelsByLocationsService;

/**
 * Produces a HotelsByLocationIdUseCaseImpl per get(). It passes the HotelsByLocationsService and
 * the u_2<String> obtained from the providers on that call.
 */
public final class HotelFavoritesUseCaseFactory implements Factory<HotelsByLocationIdUseCaseImpl> {
  private final Provider<HotelsByLocationsService> firstProvider;

  private final Provider<u_2<String>> secondProvider;

  public HotelFavoritesUseCaseFactory(Provider<HotelsByLocationsService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelsByLocationIdUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelFavoritesUseCaseFactory create(Provider<HotelsByLocationsService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    return new HotelFavoritesUseCaseFactory(firstProvider, secondProvider);
  }

  public static HotelsByLocationIdUseCaseImpl newInstance(
      HotelsByLocationsService hotelsByLocationsService, u_2<String> localeFlow) {
    return new HotelsByLocationIdUseCaseImpl(hotelsByLocationsService, localeFlow);
  }
}
