/*
 * Dagger factory that creates a FavoriteFlightsViewModel. get() takes an AnalyticsTracker, a
 * FavoriteFlights and a FavoriteFlightsItemBuilder from its three providers and passes them to the
 * static newInstance, which calls the constructor directly.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.FavoriteFlightsItemBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import flights.favorites.FavoriteFlights;

public final class AnalyticsViewModelFactory implements Factory<FavoriteFlightsViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Despite its name, this provider supplies the FavoriteFlights instance, which becomes the view
   * model's second constructor argument.
   */
  private final Provider<FavoriteFlights> trackerProvider;

  private final Provider<FavoriteFlightsItemBuilder> builderProvider;

  public AnalyticsViewModelFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<FavoriteFlights> trackerProvider,
      Provider<FavoriteFlightsItemBuilder> builderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FavoriteFlightsViewModel get() {
    // Each call asks every provider again and returns a fresh view model, with arguments in
    // newInstance's order: analytics, favorites, builder.
    return newInstance(analyticsProvider.get(), trackerProvider.get(), builderProvider.get());
  }

  public static AnalyticsViewModelFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<FavoriteFlights> trackerProvider,
      Provider<FavoriteFlightsItemBuilder> builderProvider) {
    return new AnalyticsViewModelFactory(analyticsProvider, trackerProvider, builderProvider);
  }

  public static FavoriteFlightsViewModel newInstance(AnalyticsTracker analytics,
      FavoriteFlights favorites, FavoriteFlightsItemBuilder builder) {
    return new FavoriteFlightsViewModel(analytics, favorites, builder);
  }
}
