package com.welvono.sdk.flights.ui.viewmodels;

import bc.a_2;
import com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import flights.favorites.FavoriteFlights;

/**
 * Builds a new FavoriteFlightsViewModel on each get() from an AnalyticsTracker, FavoriteFlights
 * and a FavoriteFlightsItemBuilder.
 */
public final class AnalyticsViewModelFactory implements Factory<FavoriteFlightsViewModel> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the FavoriteFlights dependency, which is passed on as favorites.
   */
  private final a_2<FavoriteFlights> trackerProvider;

  private final a_2<FavoriteFlightsItemBuilder> builderProvider;

  public AnalyticsViewModelFactory(a_2<AnalyticsTracker> analyticsProvider,
      a_2<FavoriteFlights> trackerProvider,
      a_2<FavoriteFlightsItemBuilder> builderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FavoriteFlightsViewModel get() {
    // The fields are read on every call in the constructor's order: tracker, favorites, then
    // builder.
    return newInstance(analyticsProvider.get(), trackerProvider.get(), builderProvider.get());
  }

  public static AnalyticsViewModelFactory create(a_2<AnalyticsTracker> analyticsProvider,
      a_2<FavoriteFlights> trackerProvider,
      a_2<FavoriteFlightsItemBuilder> builderProvider) {
    return new AnalyticsViewModelFactory(analyticsProvider, trackerProvider, builderProvider);
  }

  public static FavoriteFlightsViewModel newInstance(AnalyticsTracker analytics,
      FavoriteFlights favorites, FavoriteFlightsItemBuilder builder) {
    return new FavoriteFlightsViewModel(analytics, favorites, builder);
  }
}
