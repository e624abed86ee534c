package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import inject.Provider;
import kotlinx.coroutines.flow.u_2;
import hotel.api.BadgesService;

/**
 * Produces a HotelBadgesUseCaseImpl per get() from a BadgesService and a u_2<String>. Both are
 * fetched fresh from their providers on each call.
 */
public final class HotelHistoryUseCaseFactory implements Factory<HotelBadgesUseCaseImpl> {
  private final Provider<BadgesService> firstProvider;

  private final Provider<u_2<String>> secondProvider;

  public HotelHistoryUseCaseFactory(Provider<BadgesService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelBadgesUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelHistoryUseCaseFactory create(Provider<BadgesService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    return new HotelHistoryUseCaseFactory(firstProvider, secondProvider);
  }

  public static HotelBadgesUseCaseImpl newInstance(BadgesService badgesService,
      u_2<String> localeFlow) {
    return new HotelBadgesUseCaseImpl(badgesService, localeFlow);
  }
}
