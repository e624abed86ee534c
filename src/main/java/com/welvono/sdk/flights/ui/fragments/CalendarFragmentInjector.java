/*
 * Supplies a CalendarFragment with an AnalyticsTracker and a ViewModelProvider.Factory.
 * injectMembers routes to injectFields, which resolves both providers at that moment and stores
 * each result through its static setter; the constructor and create only keep the providers.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragmentInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalendarFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalendarFragmentInjector(analyticsProvider, viewModelFactoryProvider);
  }

  public void injectMembers(CalendarFragment o) {
    injectFields((CalendarFragment) o);
  }

  public void injectFields(CalendarFragment instance) {
    // Analytics is resolved and stored first, so if analyticsProvider.get() throws, the vmFactory
    // field is left as it was.
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, it sets the tracker without an injector instance; the fragment's field cannot be
   * private, because this class assigns it directly from the same package.
   */
  public static void setAnalytics(CalendarFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setViewModelFactory(CalendarFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
