/*
 * Holds seven providers and on every get reads each one once, in declaration order, passing the
 * values to newInstance to build a new SearchCityOrHotelViewModel. The constructor and create only
 * store the providers; no dependency is fetched before get. paramsProvider yields GeoIpApi,
 * sortProvider NearestLocationApi and pagerProvider HotelsSearchApi, so match fields by type when
 * editing.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import api.services.GeoIpApi;
import api.services.HotelsSearchApi;
import api.services.NearestLocationApi;
import com.welvono.sdk.hotels.ui.builders.LocationItemsBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchCityOrHotelViewModel from a context, analytics, GeoIpApi, NearestLocationApi, HotelsSearchApi,
 * a location items builder and hotels preferences.
 */
public final class HotelsPagerViewModelFactory implements Factory<SearchCityOrHotelViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the GeoIpApi provider; its value is the third argument in get.
   */
  private final Provider<GeoIpApi> paramsProvider;

  /**
   * Holds the NearestLocationApi provider, passed fourth.
   */
  private final Provider<NearestLocationApi> sortProvider;

  /**
   * Holds the HotelsSearchApi provider, passed fifth.
   */
  private final Provider<HotelsSearchApi> pagerProvider;

  private final Provider<LocationItemsBuilder> builderProvider;

  private final Provider<HotelsPreferences> prefsProvider;

  public HotelsPagerViewModelFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<GeoIpApi> paramsProvider,
      Provider<NearestLocationApi> sortProvider, Provider<HotelsSearchApi> pagerProvider,
      Provider<LocationItemsBuilder> builderProvider, Provider<HotelsPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.paramsProvider = paramsProvider;
    this.sortProvider = sortProvider;
    this.pagerProvider = pagerProvider;
    this.builderProvider = builderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SearchCityOrHotelViewModel get() {
    // A new view model per call with no caching; if any provider throws, nothing is built and the
    // exception reaches the caller. The order of the get calls is also the order in which
    // providers run, which matters only if a provider has side effects.
    return newInstance(contextProvider.get(), analyticsProvider.get(), paramsProvider.get(), sortProvider.get(), pagerProvider.get(), builderProvider.get(), prefsProvider.get());
  }

  public static HotelsPagerViewModelFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<GeoIpApi> paramsProvider,
      Provider<NearestLocationApi> sortProvider, Provider<HotelsSearchApi> pagerProvider,
      Provider<LocationItemsBuilder> builderProvider, Provider<HotelsPreferences> prefsProvider) {
    return new HotelsPagerViewModelFactory(contextProvider, analyticsProvider, paramsProvider, sortProvider, pagerProvider, builderProvider, prefsProvider);
  }

  /**
   * Order must match the SearchCityOrHotelViewModel constructor parameter for parameter; keep it in step with
   * create and get.
   */
  public static SearchCityOrHotelViewModel newInstance(Context context, AnalyticsTracker analytics,
      GeoIpApi params, NearestLocationApi sort, HotelsSearchApi pager,
      LocationItemsBuilder builder, HotelsPreferences prefs) {
    return new SearchCityOrHotelViewModel(context, analytics, params, sort, pager, builder, prefs);
  }
}
