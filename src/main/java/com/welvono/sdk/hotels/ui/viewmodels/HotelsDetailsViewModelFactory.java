/*
 * Keeps five providers and, on each get, reads every one of them once and passes the results to
 * the HotelViewModel constructor through newInstance. filtersProvider holds the HotelDetailsApi
 * and sortProvider the HotelOffersApi, so match by type when editing.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import api.services.HotelDetailsApi;
import api.services.HotelOffersApi;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;

/**
 * Produces HotelViewModel objects, as the Factory type argument
 * declares, from five dependencies.
 */
public final class HotelsDetailsViewModelFactory implements Factory<HotelViewModel> {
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
  public HotelViewModel get() {
    // No caching: each get builds a new HotelViewModel and asks every provider again, so whether
    // dependencies are shared or fresh depends on how each provider is bound.
    return newInstance(contextProvider.get(), prefsProvider.get(), filtersProvider.get(), sortProvider.get(), configProvider.get());
  }

  public static HotelsDetailsViewModelFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<HotelDetailsApi> filtersProvider,
      Provider<HotelOffersApi> sortProvider, Provider<HotelsLocalApi> configProvider) {
    return new HotelsDetailsViewModelFactory(contextProvider, prefsProvider, filtersProvider, sortProvider, configProvider);
  }

  /**
   * Argument order is context, preferences, details API, offers API, HotelsLocalApi;
   * HotelDetailsApi and HotelOffersApi are distinct types, so a swapped call fails to compile.
   */
  public static HotelViewModel newInstance(Context context,
      CommonPreferences commonPrefs, HotelDetailsApi filters, HotelOffersApi sort,
      HotelsLocalApi config) {
    return new HotelViewModel(context, commonPrefs, filters, sort, config);
  }
}
