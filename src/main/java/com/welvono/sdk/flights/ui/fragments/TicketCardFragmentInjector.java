package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

/**
 * Sets analytics, common preferences, flights preferences and the view-model factory on a
 * TicketCardFragment.
 */
public final class TicketCardFragmentInjector implements b_2<TicketCardFragment> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<FlightsPreferences> flightsPrefsProvider;

  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  public TicketCardFragmentInjector(a_2<AnalyticsTracker> analyticsProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<FlightsPreferences> flightsPrefsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<TicketCardFragment> create(
      a_2<AnalyticsTracker> analyticsProvider, a_2<CommonPreferences> prefsProvider,
      a_2<FlightsPreferences> flightsPrefsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider) {
    return new TicketCardFragmentInjector(analyticsProvider, prefsProvider, flightsPrefsProvider, viewModelFactoryProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a TicketCardFragment.
   */
  public void injectMembers(Object o) {
    injectFields((TicketCardFragment) o);
  }

  /**
   * Each provider is read once per call, in this order. A later call overwrites all four fields
   * with newly fetched values.
   */
  public void injectFields(TicketCardFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters assign one field directly without reading a provider. A null instance
   * throws NullPointerException, and a null value is stored unchanged.
   */
  public static void setAnalytics(TicketCardFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(TicketCardFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void setFlightsPrefs(TicketCardFragment instance,
      FlightsPreferences flightPrefs) {
    instance.flightsPrefs = flightPrefs;
  }

  public static void setViewModelFactory(TicketCardFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }
}
