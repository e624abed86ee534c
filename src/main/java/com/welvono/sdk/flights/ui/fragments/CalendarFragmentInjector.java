package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

/**
 * Sets analytics and then the view-model factory on a CalendarFragment.
 */
public final class CalendarFragmentInjector implements b_2<CalendarFragment> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  public CalendarFragmentInjector(a_2<AnalyticsTracker> analyticsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<CalendarFragment> create(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    return new CalendarFragmentInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a CalendarFragment.
   */
  public void injectMembers(Object o) {
    injectFields((CalendarFragment) o);
  }

  /**
   * Each provider is read once per call. Repeating the call overwrites both fields.
   */
  public void injectFields(CalendarFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly without a provider. A null instance throws NullPointerException.
   */
  public static void setAnalytics(CalendarFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(CalendarFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }
}
