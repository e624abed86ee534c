/*
 * Supplies HotelsByLocationIdUseCaseImpl instances for dependency injection. It holds two
 * providers, a locations service and a string state flow, and resolves neither until get() runs.
 * newInstance then calls the use case constructor with both values in the same order. create is a
 * static alternative to the constructor and takes the same arguments.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.HotelsByLocationsService;

/**
 * Produces a HotelsByLocationIdUseCaseImpl per get(). It passes the HotelsByLocationsService and
 * the MutableStateFlow<String> obtained from the providers on that call.
 */
public final class HotelFavoritesUseCaseFactory implements Factory<HotelsByLocationIdUseCaseImpl> {
  private final Provider<HotelsByLocationsService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public HotelFavoritesUseCaseFactory(Provider<HotelsByLocationsService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelsByLocationIdUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelFavoritesUseCaseFactory create(Provider<HotelsByLocationsService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    return new HotelFavoritesUseCaseFactory(firstProvider, secondProvider);
  }

  /**
   * Here the flow argument is named localeFlow; the factory itself neither reads nor changes its
   * value.
   */
  public static HotelsByLocationIdUseCaseImpl newInstance(
      HotelsByLocationsService hotelsByLocationsService, MutableStateFlow<String> localeFlow) {
    return new HotelsByLocationIdUseCaseImpl(hotelsByLocationsService, localeFlow);
  }
}
