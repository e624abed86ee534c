/*
 * Dagger factory for SearchResultViewModel with ten dependencies: an Android Context, an
 * AnalyticsTracker, CommonPreferences, a SearchAffiliateRequestBuilder, a SearchAffiliateUseCase,
 * a SearchResultsUseCase, FavoriteFlights, a FlightListBuilder, FlightsPreferences and
 * HotelsPreferences. The constructor and create only keep the providers. get() resolves each one
 * once, in declaration order, and passes the results to newInstance, which invokes the view-model
 * constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import javax.inject.Provider;
import com.welvono.sdk.flights.ui.builders.FlightListBuilder;
import com.welvono.sdk.flights.ui.builders.SearchAffiliateRequestBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences;
import dagger.internal.Factory;
import flights.favorites.FavoriteFlights;
import usecases.SearchAffiliateUseCase;
import usecases.SearchResultsUseCase;

public final class FlightsViewModelFactory implements Factory<SearchResultViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  /**
   * Supplies the SearchAffiliateRequestBuilder, the fourth constructor argument, whatever the
   * flights prefix in its name suggests.
   */
  private final Provider<SearchAffiliateRequestBuilder> flightsBuilderProvider;

  /**
   * Supplies the SearchAffiliateUseCase, the fifth argument.
   */
  private final Provider<SearchAffiliateUseCase> dataSourceProvider;

  /**
   * Supplies the SearchResultsUseCase, the sixth argument.
   */
  private final Provider<SearchResultsUseCase> repositoryProvider;

  /**
   * Supplies FavoriteFlights, the seventh argument, not a tracker; the AnalyticsTracker comes from
   * analyticsProvider.
   */
  private final Provider<FavoriteFlights> trackerProvider;

  /**
   * Supplies the FlightListBuilder, the eighth argument, regardless of the filter wording in the
   * field name.
   */
  private final Provider<FlightListBuilder> filterBuilderProvider;

  private final Provider<FlightsPreferences> flightPrefsProvider;

  /**
   * Supplies HotelsPreferences, the tenth and last argument.
   */
  private final Provider<HotelsPreferences> hotelPrefsProvider;

  public FlightsViewModelFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<SearchAffiliateRequestBuilder> flightsBuilderProvider,
      Provider<SearchAffiliateUseCase> dataSourceProvider,
      Provider<SearchResultsUseCase> repositoryProvider, Provider<FavoriteFlights> trackerProvider,
      Provider<FlightListBuilder> filterBuilderProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<HotelsPreferences> hotelPrefsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.flightsBuilderProvider = flightsBuilderProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.filterBuilderProvider = filterBuilderProvider;
    this.flightPrefsProvider = flightPrefsProvider;
    this.hotelPrefsProvider = hotelPrefsProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // All ten providers are queried on every call, and a new SearchResultViewModel is built. Since
    // every parameter type is distinct, reordering this list without matching newInstance stops
    // compilation instead of mixing up dependencies.
    return newInstance(contextProvider.get(), analyticsProvider.get(), commonPrefsProvider.get(), flightsBuilderProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), trackerProvider.get(), filterBuilderProvider.get(), flightPrefsProvider.get(), hotelPrefsProvider.get());
  }

  public static FlightsViewModelFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<SearchAffiliateRequestBuilder> flightsBuilderProvider,
      Provider<SearchAffiliateUseCase> dataSourceProvider,
      Provider<SearchResultsUseCase> repositoryProvider, Provider<FavoriteFlights> trackerProvider,
      Provider<FlightListBuilder> filterBuilderProvider,
      Provider<FlightsPreferences> flightPrefsProvider,
      Provider<HotelsPreferences> hotelPrefsProvider) {
    return new FlightsViewModelFactory(contextProvider, analyticsProvider, commonPrefsProvider, flightsBuilderProvider, dataSourceProvider, repositoryProvider, trackerProvider, filterBuilderProvider, flightPrefsProvider, hotelPrefsProvider);
  }

  /**
   * Static path for callers that already hold all ten values; it adds no checks and only forwards
   * them.
   */
  public static SearchResultViewModel newInstance(Context context, AnalyticsTracker analytics,
      CommonPreferences commonPrefs, SearchAffiliateRequestBuilder searchAffiliateRequestBuilder,
      SearchAffiliateUseCase searchAffiliateUseCase, SearchResultsUseCase searchResultsUseCase,
      FavoriteFlights favorites, FlightListBuilder flightListBuilder,
      FlightsPreferences flightsPreferences, HotelsPreferences hotelsPreferences) {
    return new SearchResultViewModel(context, analytics, commonPrefs, searchAffiliateRequestBuilder, searchAffiliateUseCase, searchResultsUseCase, favorites, flightListBuilder, flightsPreferences, hotelsPreferences);
  }
}
