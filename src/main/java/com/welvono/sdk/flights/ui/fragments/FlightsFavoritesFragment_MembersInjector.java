/*
 * Fills a FlightsFavoritesFragment's two dependency fields, the ViewModelProvider.Factory and the
 * analytics tracker, from Dagger providers. The constructor and create only store the providers.
 * injectMembers passes the fragment to injectFields, which reads each provider once and assigns
 * the value through a static setter.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class FlightsFavoritesFragment_MembersInjector implements dagger.MembersInjector<FlightsFavoritesFragment> {
  /**
   * Unlike most of the injectors in this package, the factory provider comes first here, both in
   * the constructor and when the fields are filled.
   */
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public FlightsFavoritesFragment_MembersInjector(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<FlightsFavoritesFragment> create(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new FlightsFavoritesFragment_MembersInjector(lifecycleFactoryProvider, analyticsProvider);
  }

  public void injectMembers(FlightsFavoritesFragment instance) {
    injectFields((FlightsFavoritesFragment) instance);
  }

  /**
   * The factory is set before analytics; if the analytics provider throws, vmFactory is already
   * assigned and analytics stays unset.
   */
  public void injectFields(FlightsFavoritesFragment instance) {
    FlightsFavoritesFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
    FlightsFavoritesFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain assignments with no null check; a null from a provider is stored unchanged.
   */
  public static void setLifecycleFactory(FlightsFavoritesFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }

  public static void setAnalytics(FlightsFavoritesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
