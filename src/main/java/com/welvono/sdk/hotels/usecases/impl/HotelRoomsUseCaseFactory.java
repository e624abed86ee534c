/*
 * Supplies HotelsCheckUseCaseImpl instances for injection. It stores an AccessibilityService
 * provider and a string state flow provider. On each get() it asks both for a value and passes
 * them through newInstance, service first, to the use case constructor. create wraps the
 * constructor and takes the same two arguments.
 */
package com.welvono.sdk.hotels.usecases.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.AccessibilityService;

/**
 * Produces a HotelsCheckUseCaseImpl per get() from an AccessibilityService and a MutableStateFlow<String>. This
 * factory keeps neither one after the constructor call.
 */
public final class HotelRoomsUseCaseFactory implements Factory<HotelsCheckUseCaseImpl> {
  /**
   * Kept for the factory's whole lifetime and queried on every get().
   */
  private final Provider<AccessibilityService> firstProvider;

  private final Provider<MutableStateFlow<String>> secondProvider;

  public HotelRoomsUseCaseFactory(Provider<AccessibilityService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HotelsCheckUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelRoomsUseCaseFactory create(Provider<AccessibilityService> firstProvider,
      Provider<MutableStateFlow<String>> secondProvider) {
    return new HotelRoomsUseCaseFactory(firstProvider, secondProvider);
  }

  public static HotelsCheckUseCaseImpl newInstance(AccessibilityService accessibilityService,
      MutableStateFlow<String> localeFlow) {
    // The flow is passed on unchanged under the name localeFlow.
    return new HotelsCheckUseCaseImpl(accessibilityService, localeFlow);
  }
}
