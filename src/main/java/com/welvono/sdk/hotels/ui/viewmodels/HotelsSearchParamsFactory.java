/*
 * Builds a new FavoriteHotelsViewModel on each get from an analytics tracker, hotel
 * search-requirements preferences and a search-requirements items builder, each read once per call
 * from a provider stored at construction. create is a static equivalent of the constructor, and
 * newInstance lets a caller build the view model from values it already holds, bypassing the
 * providers.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import com.welvono.sdk.hotels.ui.builders.SearchRequirementsItemsBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelsSearchParamsFactory implements Factory<FavoriteHotelsViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<HotelSearchRequirementsPreferences> prefsProvider;

  private final Provider<SearchRequirementsItemsBuilder> builderProvider;

  public HotelsSearchParamsFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<HotelSearchRequirementsPreferences> prefsProvider,
      Provider<SearchRequirementsItemsBuilder> builderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FavoriteHotelsViewModel get() {
    // Providers are read in constructor order and the results go straight to newInstance; nothing
    // is cached between calls.
    return newInstance(analyticsProvider.get(), prefsProvider.get(), builderProvider.get());
  }

  public static HotelsSearchParamsFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<HotelSearchRequirementsPreferences> prefsProvider,
      Provider<SearchRequirementsItemsBuilder> builderProvider) {
    return new HotelsSearchParamsFactory(analyticsProvider, prefsProvider, builderProvider);
  }

  public static FavoriteHotelsViewModel newInstance(AnalyticsTracker analytics,
      HotelSearchRequirementsPreferences prefs, SearchRequirementsItemsBuilder builder) {
    return new FavoriteHotelsViewModel(analytics, prefs, builder);
  }
}
