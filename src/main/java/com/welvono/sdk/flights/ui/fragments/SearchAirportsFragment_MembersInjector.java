/*
 * Injects the analytics tracker and ViewModelProvider.Factory into a SearchAirportsFragment.
 * Provider references are stored at construction, and the providers are only read when
 * injectMembers runs injectFields for a given fragment. Each value goes through a static setter
 * that assigns a single field.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class SearchAirportsFragment_MembersInjector implements dagger.MembersInjector<SearchAirportsFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;

  public SearchAirportsFragment_MembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
  }

  /**
   * Provider arguments follow the constructor order, analytics first, then the ViewModel factory.
   */
  public static dagger.MembersInjector<SearchAirportsFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    return new SearchAirportsFragment_MembersInjector(analyticsProvider, lifecycleFactoryProvider);
  }

  public void injectMembers(SearchAirportsFragment instance) {
    injectFields((SearchAirportsFragment) instance);
  }

  /**
   * Fields are filled in a fixed order, analytics then factory, with one get() call per provider
   * for each fragment.
   */
  public void injectFields(SearchAirportsFragment instance) {
    SearchAirportsFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    SearchAirportsFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
  }

  public static void setAnalytics(SearchAirportsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Plain assignment; a null from the provider is stored without complaint.
   */
  public static void setLifecycleFactory(SearchAirportsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }
}
