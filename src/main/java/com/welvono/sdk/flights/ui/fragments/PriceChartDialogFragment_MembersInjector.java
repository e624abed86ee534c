/*
 * Injects the analytics tracker and ViewModelProvider.Factory into a PriceChartDialogFragment. The
 * constructor and create only keep the providers. When injectMembers is called it runs
 * injectFields, which asks each provider for a value and writes it to the fragment with a static
 * setter.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class PriceChartDialogFragment_MembersInjector implements dagger.MembersInjector<PriceChartDialogFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;

  public PriceChartDialogFragment_MembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
  }

  /**
   * Same argument order as the constructor: analytics provider, then factory provider.
   */
  public static dagger.MembersInjector<PriceChartDialogFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    return new PriceChartDialogFragment_MembersInjector(analyticsProvider, lifecycleFactoryProvider);
  }

  public void injectMembers(PriceChartDialogFragment instance) {
    injectFields((PriceChartDialogFragment) instance);
  }

  /**
   * Analytics is assigned before the factory; if the factory provider throws, the analytics field
   * is already set.
   */
  public void injectFields(PriceChartDialogFragment instance) {
    PriceChartDialogFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    PriceChartDialogFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
  }

  public static void setAnalytics(PriceChartDialogFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Direct field write with no checks, so the fragment's vmFactory field must be reachable from
   * this package.
   */
  public static void setLifecycleFactory(PriceChartDialogFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }
}
