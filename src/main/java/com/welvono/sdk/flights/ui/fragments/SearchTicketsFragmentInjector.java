package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

/**
 * Sets analytics and then the view-model factory on a SearchTicketsFragment.
 */
public final class SearchTicketsFragmentInjector implements b_2<SearchTicketsFragment> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  public SearchTicketsFragmentInjector(a_2<AnalyticsTracker> analyticsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<SearchTicketsFragment> create(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    return new SearchTicketsFragmentInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a SearchTicketsFragment.
   */
  public void injectMembers(Object o) {
    injectFields((SearchTicketsFragment) o);
  }

  /**
   * Each provider is read once per call. Repeating the call overwrites both fields.
   */
  public void injectFields(SearchTicketsFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly without a provider. A null instance throws NullPointerException.
   */
  public static void setAnalytics(SearchTicketsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(SearchTicketsFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }
}
