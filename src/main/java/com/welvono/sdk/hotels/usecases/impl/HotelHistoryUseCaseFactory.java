/*
 * Supplies HotelBadgesUseCaseImpl instances for injection. The constructor and create only store a
 * BadgesService provider and a string state flow provider. get() resolves both and hands them to
 * newInstance, which calls the use case constructor with the service first and the flow second.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.BadgesService;

/**
 * Produces a HotelBadgesUseCaseImpl per get() from a BadgesService and a MutableStateFlow<String>. Both are
 * fetched fresh from their providers on each call.
 */
public final class HotelHistoryUseCaseFactory implements Factory<HotelBadgesUseCaseImpl> {
  private final Provider<BadgesService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public HotelHistoryUseCaseFactory(Provider<BadgesService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelBadgesUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelHistoryUseCaseFactory create(Provider<BadgesService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    return new HotelHistoryUseCaseFactory(firstProvider, secondProvider);
  }

  /**
   * Static path that builds the use case when the service and flow are already at hand, without
   * consulting any provider.
   */
  public static HotelBadgesUseCaseImpl newInstance(BadgesService badgesService,
      MutableStateFlow<String> localeFlow) {
    return new HotelBadgesUseCaseImpl(badgesService, localeFlow);
  }
}
