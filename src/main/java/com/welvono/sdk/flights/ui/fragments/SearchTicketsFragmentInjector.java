/*
 * Injects an AnalyticsTracker and a ViewModelProvider.Factory into a SearchTicketsFragment.
 * injectMembers calls injectFields, which resolves each provider once per call and assigns the
 * results through the static setters, analytics first.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTicketsFragmentInjector implements MembersInjector<SearchTicketsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchTicketsFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchTicketsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchTicketsFragmentInjector(analyticsProvider, viewModelFactoryProvider);
  }

  public void injectMembers(SearchTicketsFragment o) {
    injectFields((SearchTicketsFragment) o);
  }

  public void injectFields(SearchTicketsFragment instance) {
    // The order matters on failure: if analyticsProvider.get() throws, vmFactory is not touched.
    setAnalytics(instance, analyticsProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void setAnalytics(SearchTicketsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Checks nothing and reads nothing from the fragment, so a null factory is stored as given.
   */
  public static void setViewModelFactory(SearchTicketsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
