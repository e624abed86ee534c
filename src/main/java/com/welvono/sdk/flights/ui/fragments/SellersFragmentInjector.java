/*
 * Provides a SellersFragment with analytics, a ViewModelProvider.Factory, common preferences and
 * flights preferences. The constructor or create stores the providers, which are queried only when
 * injectMembers runs injectFields. That method writes each value through its own static setter, in
 * constructor order.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellersFragmentInjector implements MembersInjector<SellersFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  /**
   * The four providers must be passed in this order; their types all differ, so a swap fails to
   * compile instead of sending the wrong value to a field.
   */
  public SellersFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
  }

  public static MembersInjector<SellersFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider) {
    return new SellersFragmentInjector(analyticsProvider, viewModelFactoryProvider, prefsProvider, flightsPrefsProvider);
  }

  public void injectMembers(SellersFragment o) {
    injectFields((SellersFragment) o);
  }

  /**
   * Here the view-model factory is set before the preferences, so a failing prefsProvider leaves
   * analytics and vmFactory set but commonPrefs and flightPrefs unchanged.
   */
  public void injectFields(SellersFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
  }

  public static void setAnalytics(SellersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(SellersFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void setCommonPrefs(SellersFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * Assigns the fragment's flightPrefs field directly, so that field must be reachable from this
   * package.
   */
  public static void setFlightsPrefs(SellersFragment instance, FlightsPreferences flightPrefs) {
    instance.flightPrefs = flightPrefs;
  }
}
