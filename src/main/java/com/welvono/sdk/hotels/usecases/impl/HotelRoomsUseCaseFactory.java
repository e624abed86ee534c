package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import inject.Provider;
import kotlinx.coroutines.flow.u_2;
import hotel.api.AccessibilityService;

/**
 * Produces a HotelsCheckUseCaseImpl per get() from an AccessibilityService and a u_2<String>. This
 * factory keeps neither one after the constructor call.
 */
public final class HotelRoomsUseCaseFactory implements Factory<HotelsCheckUseCaseImpl> {
  private final Provider<AccessibilityService> firstProvider;

  private final Provider<u_2<String>> secondProvider;

  public HotelRoomsUseCaseFactory(Provider<AccessibilityService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelsCheckUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelRoomsUseCaseFactory create(Provider<AccessibilityService> firstProvider,
      Provider<u_2<String>> secondProvider) {
    return new HotelRoomsUseCaseFactory(firstProvider, secondProvider);
  }

  public static HotelsCheckUseCaseImpl newInstance(AccessibilityService accessibilityService,
      u_2<String> localeFlow) {
    return new HotelsCheckUseCaseImpl(accessibilityService, localeFlow);
  }
}
