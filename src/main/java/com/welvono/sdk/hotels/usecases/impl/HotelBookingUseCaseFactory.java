/*
 * Supplies HotelInfoUseCaseImpl instances for injection. The constructor and create take four
 * providers, which get() resolves when it is called and passes through newInstance to the use case
 * constructor. Unlike HotelAvailabilityUseCaseFactory and HotelPricingUseCaseFactory, this factory
 * takes the Context first and the service third, so callers of create must follow this file's
 * parameter order, not theirs.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;
import hotel.api.HotelInfoService;

/**
 * Builds a HotelInfoUseCaseImpl per get(). Dependencies arrive in constructor order: Context,
 * CommonPreferences, HotelInfoService, then the MutableStateFlow<String>.
 */
public final class HotelBookingUseCaseFactory implements Factory<HotelInfoUseCaseImpl> {
  private final Provider<Context> firstProvider;

  private final Provider<CommonPreferences> secondProvider;

  private final Provider<HotelInfoService> thirdProvider;

  /**
   * Has the same type, MutableStateFlow<String>, as the flow providers of several other use-case
   * factories in this package; its value is passed on as the locale parameter.
   */
  private final Provider<MutableStateFlow<String>> fourthProvider;

  public HotelBookingUseCaseFactory(Provider<Context> firstProvider,
      Provider<CommonPreferences> secondProvider, Provider<HotelInfoService> thirdProvider,
      Provider<MutableStateFlow<String>> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public HotelInfoUseCaseImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static HotelBookingUseCaseFactory create(Provider<Context> firstProvider,
      Provider<CommonPreferences> secondProvider, Provider<HotelInfoService> thirdProvider,
      Provider<MutableStateFlow<String>> fourthProvider) {
    return new HotelBookingUseCaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Static entry point that builds the use case from values already resolved, with no providers
   * involved.
   */
  public static HotelInfoUseCaseImpl newInstance(Context context, CommonPreferences commonPreferences,
      HotelInfoService hotelInfoService, MutableStateFlow<String> locale) {
    return new HotelInfoUseCaseImpl(context, commonPreferences, hotelInfoService, locale);
  }
}
