/*
 * Builds a HotelsSearchResultViewModel from eleven dependencies: a context, an analytics tracker,
 * a HotelsSearchSource, common preferences, six API services and a HotelsLocalApi. The constructor
 * and create only store the eleven providers; every get reads each of them once, in field order,
 * and passes the values positionally through newInstance to a new view model. Field names follow
 * other roles than their types, so when adding or moving a dependency, match by type across the
 * field, constructor, create, get and newInstance together.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import api.services.HotelPricesApi;
import api.services.HotelsByLocationApi;
import api.services.LocationHotelPricesApi;
import api.services.NearbyLocationsApi;
import api.services.SearchGatesApi;
import api.services.SearchResultsApi;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsSearchSource;

public final class HotelsSearchResultViewModelFactory implements Factory<HotelsSearchResultViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the HotelsSearchSource provider, read third in get.
   */
  private final Provider<HotelsSearchSource> oppsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * paramsProvider through roomsProvider hold the six API services in the order the view model
   * takes them: NearbyLocationsApi, HotelsByLocationApi, LocationHotelPricesApi, HotelPricesApi,
   * SearchResultsApi, SearchGatesApi.
   */
  private final Provider<NearbyLocationsApi> paramsProvider;

  private final Provider<HotelsByLocationApi> filtersProvider;

  private final Provider<LocationHotelPricesApi> mapProvider;

  private final Provider<HotelPricesApi> detailsProvider;

  private final Provider<SearchResultsApi> reviewsProvider;

  private final Provider<SearchGatesApi> roomsProvider;

  private final Provider<HotelsLocalApi> configProvider;

  public HotelsSearchResultViewModelFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<HotelsSearchSource> oppsProvider,
      Provider<CommonPreferences> prefsProvider, Provider<NearbyLocationsApi> paramsProvider,
      Provider<HotelsByLocationApi> filtersProvider, Provider<LocationHotelPricesApi> mapProvider,
      Provider<HotelPricesApi> detailsProvider, Provider<SearchResultsApi> reviewsProvider,
      Provider<SearchGatesApi> roomsProvider, Provider<HotelsLocalApi> configProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.oppsProvider = oppsProvider;
    this.prefsProvider = prefsProvider;
    this.paramsProvider = paramsProvider;
    this.filtersProvider = filtersProvider;
    this.mapProvider = mapProvider;
    this.detailsProvider = detailsProvider;
    this.reviewsProvider = reviewsProvider;
    this.roomsProvider = roomsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelsSearchResultViewModel get() {
    // One new view model per call, with no caching; every provider is asked again, and an
    // exception from any of them aborts the build before the constructor runs.
    return newInstance(contextProvider.get(), analyticsProvider.get(), oppsProvider.get(), prefsProvider.get(), paramsProvider.get(), filtersProvider.get(), mapProvider.get(), detailsProvider.get(), reviewsProvider.get(), roomsProvider.get(), configProvider.get());
  }

  public static HotelsSearchResultViewModelFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<HotelsSearchSource> oppsProvider,
      Provider<CommonPreferences> prefsProvider, Provider<NearbyLocationsApi> paramsProvider,
      Provider<HotelsByLocationApi> filtersProvider, Provider<LocationHotelPricesApi> mapProvider,
      Provider<HotelPricesApi> detailsProvider, Provider<SearchResultsApi> reviewsProvider,
      Provider<SearchGatesApi> roomsProvider, Provider<HotelsLocalApi> configProvider) {
    return new HotelsSearchResultViewModelFactory(contextProvider, analyticsProvider, oppsProvider, prefsProvider, paramsProvider, filtersProvider, mapProvider, detailsProvider, reviewsProvider, roomsProvider, configProvider);
  }

  /**
   * The eleven positional parameters all have distinct types, so a misordered call fails to
   * compile; a caller that already holds the values can use this without providers.
   */
  public static HotelsSearchResultViewModel newInstance(Context context,
      AnalyticsTracker analytics, HotelsSearchSource opps, CommonPreferences prefs,
      NearbyLocationsApi params, HotelsByLocationApi filters, LocationHotelPricesApi map,
      HotelPricesApi details, SearchResultsApi reviews, SearchGatesApi rooms,
      HotelsLocalApi config) {
    return new HotelsSearchResultViewModel(context, analytics, opps, prefs, params, filters, map, details, reviews, rooms, config);
  }
}
