package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

import kotlinx.coroutines.flow.u_2;

/**
 * Sets analytics, common preferences, the search-query flow and the view-model factory on a
 * FilterAirlinesFragment.
 */
public final class FilterAirlinesFragmentInjector implements b_2<FilterAirlinesFragment> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<u_2<String>> searchQueryProvider;

  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  public FilterAirlinesFragmentInjector(a_2<AnalyticsTracker> analyticsProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<u_2<String>> searchQueryProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<FilterAirlinesFragment> create(
      a_2<AnalyticsTracker> analyticsProvider, a_2<CommonPreferences> prefsProvider,
      a_2<u_2<String>> searchQueryProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    return new FilterAirlinesFragmentInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a FilterAirlinesFragment.
   */
  public void injectMembers(Object o) {
    injectFields((FilterAirlinesFragment) o);
  }

  /**
   * Each provider is read once per call, in this order. Calling again overwrites all four fields.
   */
  public void injectFields(FilterAirlinesFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setSearchQuery(instance, searchQueryProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters write one field directly. A null instance throws NullPointerException, and
   * a null value is kept as is.
   */
  public static void setAnalytics(FilterAirlinesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(FilterAirlinesFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * Carries LocaleQualifier. The flow given here is stored in the fragment's searchQuery field.
   */
  @LocaleQualifier
  public static void setSearchQuery(FilterAirlinesFragment instance,
      u_2<String> locale) {
    instance.searchQuery = locale;
  }

  public static void setViewModelFactory(FilterAirlinesFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }
}
