package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import api.services.HotelDetailsApi;
import api.services.HotelOffersApi;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import local.HotelsLocalApi;
import javax.inject.Provider;

/**
 * Produces HotelsSearchResultFilterViewModelFactory objects, as the Factory type argument
 * declares, from five dependencies.
 */
public final class HotelsDetailsViewModelFactory implements Factory<HotelsSearchResultFilterViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<HotelDetailsApi> filtersProvider;

  private final Provider<HotelOffersApi> sortProvider;

  private final Provider<HotelsLocalApi> configProvider;

  public HotelsDetailsViewModelFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<HotelDetailsApi> filtersProvider,
      Provider<HotelOffersApi> sortProvider, Provider<HotelsLocalApi> configProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.filtersProvider = filtersProvider;
    this.sortProvider = sortProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelsSearchResultFilterViewModelFactory get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), filtersProvider.get(), sortProvider.get(), configProvider.get());
  }

  public static HotelsDetailsViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<HotelDetailsApi> filtersProvider,
      Provider<HotelOffersApi> sortProvider, Provider<HotelsLocalApi> configProvider) {
    return new HotelsDetailsViewModelFactory(contextProvider, prefsProvider, filtersProvider, sortProvider, configProvider);
  }

  /**
   * Arguments pass through in constructor order; the parameters named filters and sort hold
   * HotelDetailsApi and HotelOffersApi, so match them by type.
   */
  public static HotelsSearchResultFilterViewModelFactory newInstance(Context context,
      CommonPreferences commonPrefs, HotelDetailsApi filters, HotelOffersApi sort,
      HotelsLocalApi config) {
    return new HotelsSearchResultFilterViewModelFactory(context, commonPrefs, filters, sort, config);
  }
}
