package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

import kotlinx.coroutines.flow.u_2;

/**
 * Sets five fields on a SearchResultsFragment, taking one value from each held provider per
 * injection.
 */
public final class SearchResultsFragmentInjector implements b_2<SearchResultsFragment> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<FlightsPreferences> flightsPrefsProvider;

  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  private final a_2<u_2<String>> searchQueryProvider;

  public SearchResultsFragmentInjector(a_2<AnalyticsTracker> analyticsProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<FlightsPreferences> flightsPrefsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider,
      a_2<u_2<String>> searchQueryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  public static b_2<SearchResultsFragment> create(
      a_2<AnalyticsTracker> analyticsProvider, a_2<CommonPreferences> prefsProvider,
      a_2<FlightsPreferences> flightsPrefsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider,
      a_2<u_2<String>> searchQueryProvider) {
    return new SearchResultsFragmentInjector(analyticsProvider, prefsProvider, flightsPrefsProvider, viewModelFactoryProvider, searchQueryProvider);
  }

  /**
   * The cast throws ClassCastException for anything other than a SearchResultsFragment.
   */
  public void injectMembers(Object o) {
    injectFields((SearchResultsFragment) o);
  }

  /**
   * Providers are read once each, in constructor-argument order. Calling this again overwrites all
   * five fields with freshly fetched values.
   */
  public void injectFields(SearchResultsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setSearchQuery(instance, searchQueryProvider.get());
  }

  /**
   * The static setters assign one field directly without reading a provider. A null instance
   * throws NullPointerException, and a null value is stored as is.
   */
  public static void setAnalytics(SearchResultsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(SearchResultsFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void setFlightsPrefs(SearchResultsFragment instance,
      FlightsPreferences flightPrefs) {
    instance.flightsPrefs = flightPrefs;
  }

  public static void setViewModelFactory(SearchResultsFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }

  /**
   * Carries LocaleQualifier. The flow passed in ends up in the fragment's searchQuery field.
   */
  @LocaleQualifier
  public static void setSearchQuery(SearchResultsFragment instance,
      u_2<String> locale) {
    instance.searchQuery = locale;
  }
}
