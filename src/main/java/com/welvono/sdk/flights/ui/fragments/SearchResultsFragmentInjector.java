/*
 * Gives a SearchResultsFragment five dependencies: analytics, common and flights preferences, a
 * ViewModelProvider.Factory and a MutableStateFlow<String>. The constructor and create keep the
 * providers unresolved. injectMembers forwards to injectFields, which takes one value from each
 * provider in that order and writes it through the matching static setter. Unlike the filter
 * injectors, the flow is set last, after the view-model factory.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchResultsFragmentInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Declared last and used last; its flow goes to the fragment's locale field via setSearchQuery.
   */
  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  public SearchResultsFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider) {
    return new SearchResultsFragmentInjector(analyticsProvider, prefsProvider, flightsPrefsProvider, viewModelFactoryProvider, searchQueryProvider);
  }

  public void injectMembers(SearchResultsFragment o) {
    injectFields((SearchResultsFragment) o);
  }

  /**
   * Each get() runs at injection time; if flightsPrefsProvider throws, analytics and commonPrefs
   * are already set while flightPrefs, vmFactory and locale keep their previous values.
   */
  public void injectFields(SearchResultsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setSearchQuery(instance, searchQueryProvider.get());
  }

  public static void setAnalytics(SearchResultsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Static, so preferences can be set on a fragment without an injector instance; the fragment's
   * field must be non-private for this direct write.
   */
  public static void setCommonPrefs(SearchResultsFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void setFlightsPrefs(SearchResultsFragment instance,
      FlightsPreferences flightPrefs) {
    // The value is stored in the fragment's flightPrefs field, as given and unchecked.
    instance.flightPrefs = flightPrefs;
  }

  public static void setViewModelFactory(SearchResultsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @LocaleQualifier
  public static void setSearchQuery(SearchResultsFragment instance,
      MutableStateFlow<String> locale) {
    instance.locale = locale;
  }
}
