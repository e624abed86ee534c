package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import bc.a_2;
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

/**
 * Builds a SearchResultViewModel from ten dependencies. Each get() constructs a new view model,
 * and nothing is cached between calls.
 */
public final class FlightsViewModelFactory implements Factory<SearchResultViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<CommonPreferences> commonPrefsProvider;

  private final a_2<SearchAffiliateRequestBuilder> flightsBuilderProvider;

  /**
   * Holds the SearchAffiliateUseCase, which is passed on as the searchAffiliateUseCase argument.
   */
  private final a_2<SearchAffiliateUseCase> dataSourceProvider;

  /**
   * Holds the SearchResultsUseCase, which is passed on as the searchResultsUseCase argument.
   */
  private final a_2<SearchResultsUseCase> repositoryProvider;

  /**
   * Holds the FavoriteFlights dependency, which is passed on as the favorites argument.
   */
  private final a_2<FavoriteFlights> trackerProvider;

  /**
   * Holds the FlightListBuilder, which is passed on as flightListBuilder.
   */
  private final a_2<FlightListBuilder> filterBuilderProvider;

  private final a_2<FlightsPreferences> flightPrefsProvider;

  private final a_2<HotelsPreferences> hotelPrefsProvider;

  public FlightsViewModelFactory(a_2<Context> contextProvider,
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<SearchAffiliateRequestBuilder> flightsBuilderProvider,
      a_2<SearchAffiliateUseCase> dataSourceProvider,
      a_2<SearchResultsUseCase> repositoryProvider, a_2<FavoriteFlights> trackerProvider,
      a_2<FlightListBuilder> filterBuilderProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<HotelsPreferences> hotelPrefsProvider) {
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
    // Java evaluates arguments left to right, so the ten fields are read in declaration order on
    // every call. Any work those calls do is repeated for each view model.
    return newInstance(contextProvider.get(), analyticsProvider.get(), commonPrefsProvider.get(), flightsBuilderProvider.get(), dataSourceProvider.get(), repositoryProvider.get(), trackerProvider.get(), filterBuilderProvider.get(), flightPrefsProvider.get(), hotelPrefsProvider.get());
  }

  public static FlightsViewModelFactory create(a_2<Context> contextProvider,
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<CommonPreferences> commonPrefsProvider,
      a_2<SearchAffiliateRequestBuilder> flightsBuilderProvider,
      a_2<SearchAffiliateUseCase> dataSourceProvider,
      a_2<SearchResultsUseCase> repositoryProvider, a_2<FavoriteFlights> trackerProvider,
      a_2<FlightListBuilder> filterBuilderProvider,
      a_2<FlightsPreferences> flightPrefsProvider,
      a_2<HotelsPreferences> hotelPrefsProvider) {
    return new FlightsViewModelFactory(contextProvider, analyticsProvider, commonPrefsProvider, flightsBuilderProvider, dataSourceProvider, repositoryProvider, trackerProvider, filterBuilderProvider, flightPrefsProvider, hotelPrefsProvider);
  }

  /**
   * Builds the view model from ready values without reading any field. The argument order here
   * must match the order the constructor expects.
   */
  public static SearchResultViewModel newInstance(Context context, AnalyticsTracker analytics,
      CommonPreferences commonPrefs, SearchAffiliateRequestBuilder searchAffiliateRequestBuilder,
      SearchAffiliateUseCase searchAffiliateUseCase, SearchResultsUseCase searchResultsUseCase,
      FavoriteFlights favorites, FlightListBuilder flightListBuilder,
      FlightsPreferences flightsPreferences, HotelsPreferences hotelsPreferences) {
    return new SearchResultViewModel(context, analytics, commonPrefs, searchAffiliateRequestBuilder, searchAffiliateUseCase, searchResultsUseCase, favorites, flightListBuilder, flightsPreferences, hotelsPreferences);
  }
}
