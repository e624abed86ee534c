/*
 * Fills a TicketCardFragment with an AnalyticsTracker, CommonPreferences, FlightsPreferences and a
 * ViewModelProvider.Factory. The four providers are kept by the constructor or create and resolved
 * only inside injectFields, which injectMembers calls. Each value goes through a static setter in
 * the order analytics, common preferences, flights preferences, factory.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketCardFragmentInjector implements MembersInjector<TicketCardFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  /**
   * Queried last, so this provider is never reached when an earlier one throws during injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketCardFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketCardFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketCardFragmentInjector(analyticsProvider, prefsProvider, flightsPrefsProvider, viewModelFactoryProvider);
  }

  public void injectMembers(TicketCardFragment o) {
    injectFields((TicketCardFragment) o);
  }

  /**
   * One get() per provider per call; if flightsPrefsProvider fails, analytics and commonPrefs have
   * already been replaced while flightPrefs and vmFactory keep their old values.
   */
  public void injectFields(TicketCardFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setFlightsPrefs(instance, flightsPrefsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void setAnalytics(TicketCardFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Static and stateless, so a caller can set preferences on a fragment without an injector; the
   * assignment requires a non-private field.
   */
  public static void setCommonPrefs(TicketCardFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void setFlightsPrefs(TicketCardFragment instance,
      FlightsPreferences flightPrefs) {
    // The setter says flights, but the value is stored in the fragment's flightPrefs field,
    // unchecked and null included.
    instance.flightPrefs = flightPrefs;
  }

  public static void setViewModelFactory(TicketCardFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
