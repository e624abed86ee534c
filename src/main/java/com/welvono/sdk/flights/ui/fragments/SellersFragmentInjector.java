package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import androidx.lifecycle.l0_2;

import qb.b_2;

import bc.a_2;

/**
 * Sets four fields on a SellersFragment: analytics, the view-model factory, common preferences and
 * flights preferences.
 */
public final class SellersFragmentInjector implements b_2<SellersFragment> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<l0_2.b_2> viewModelFactoryProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<FlightsPreferences> flightsPrefsProvider;

  public SellersFragmentInjector(a_2<AnalyticsTracker> analyticsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<FlightsPreferences> flightsPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
  }

  public static b_2<SellersFragment> create(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<l0_2.b_2> viewModelFactoryProvider,
      a_2<CommonPreferences> prefsProvider,
      a_2<FlightsPreferences> flightsPrefsProvider) {
    return new SellersFragmentInjector(analyticsProvider, viewModelFactoryProvider, prefsProvider, flightsPrefsProvider);
  }

  /**
   * The cast throws ClassCastException when the object is not a SellersFragment.
   */
  public void injectMembers(Object o) {
    injectFields((SellersFragment) o);
  }

  /**
   * Each provider is read once per call, in this order. A later call overwrites all four fields
   * with newly fetched values.
   */
  public void injectFields(SellersFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
  }

  /**
   * The static setters assign one field directly without reading a provider. A null instance
   * throws NullPointerException, and a null value is stored unchanged.
   */
  public static void setAnalytics(SellersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(SellersFragment instance,
      l0_2.b_2 vmFactory) {
    instance.viewModelFactory = vmFactory;
  }

  public static void setCommonPrefs(SellersFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void setFlightsPrefs(SellersFragment instance, FlightsPreferences flightPrefs) {
    instance.flightsPrefs = flightPrefs;
  }
}
