/*
 * Supplies GetSearchDisplayDataUseCaseImpl instances for injection from three providers: an
 * Android Context, common preferences and a HotelsDisplayDataService. get() resolves them in that
 * order, and newInstance passes the values by position to the use case constructor. Here the
 * service comes last, while LoadHotelFilterUseCaseFactory puts its service first, so each
 * factory's own parameter order must be followed.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import hotel.api.HotelsDisplayDataService;

public final class SaveHotelFilterUseCaseFactory implements Factory<GetSearchDisplayDataUseCaseImpl> {
  private final Provider<Context> firstProvider;

  private final Provider<CommonPreferences> secondProvider;

  private final Provider<HotelsDisplayDataService> thirdProvider;

  public SaveHotelFilterUseCaseFactory(Provider<Context> firstProvider,
      Provider<CommonPreferences> secondProvider, Provider<HotelsDisplayDataService> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public GetSearchDisplayDataUseCaseImpl get() {
    // Each call builds a new use case from new provider lookups.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static SaveHotelFilterUseCaseFactory create(Provider<Context> firstProvider,
      Provider<CommonPreferences> secondProvider, Provider<HotelsDisplayDataService> thirdProvider) {
    return new SaveHotelFilterUseCaseFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static path that builds the use case from values that are already resolved.
   */
  public static GetSearchDisplayDataUseCaseImpl newInstance(Context context,
      CommonPreferences commonPreferences, HotelsDisplayDataService hotelsDisplayDataService) {
    return new GetSearchDisplayDataUseCaseImpl(context, commonPreferences, hotelsDisplayDataService);
  }
}
