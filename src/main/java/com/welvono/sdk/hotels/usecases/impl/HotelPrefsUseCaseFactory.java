/*
 * Supplies GetHotelSuggestsUseCaseImpl instances for injection from a HotelSuggestsService
 * provider and a CommonPreferences provider. get() resolves both when it is called and passes
 * them, service first, to newInstance, which calls the use case constructor. Unlike several
 * factories in this package, it takes no string state flow.
 */
package com.welvono.sdk.hotels.usecases.impl;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import hotel.api.HotelSuggestsService;

public final class HotelPrefsUseCaseFactory implements Factory<GetHotelSuggestsUseCaseImpl> {
  private final Provider<HotelSuggestsService> firstProvider;

  private final Provider<CommonPreferences> secondProvider;

  public HotelPrefsUseCaseFactory(Provider<HotelSuggestsService> firstProvider,
      Provider<CommonPreferences> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public GetHotelSuggestsUseCaseImpl get() {
    // Each call builds a separate use case from new provider lookups.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HotelPrefsUseCaseFactory create(Provider<HotelSuggestsService> firstProvider,
      Provider<CommonPreferences> secondProvider) {
    return new HotelPrefsUseCaseFactory(firstProvider, secondProvider);
  }

  public static GetHotelSuggestsUseCaseImpl newInstance(HotelSuggestsService hotelSuggestsService,
      CommonPreferences commonPreferences) {
    return new GetHotelSuggestsUseCaseImpl(hotelSuggestsService, commonPreferences);
  }
}
