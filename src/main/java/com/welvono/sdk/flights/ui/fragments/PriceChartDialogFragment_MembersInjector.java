package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

/**
 * Fills the analytics and vmFactory fields of an existing PriceChartDialogFragment from the
 * providers held here.
 */
public final class PriceChartDialogFragment_MembersInjector implements qb.b_2<PriceChartDialogFragment> {
  private final bc.a_2<AnalyticsTracker> analyticsProvider;

  private final bc.a_2<androidx.lifecycle.l0_2.b_2> lifecycleFactoryProvider;

  public PriceChartDialogFragment_MembersInjector(bc.a_2<AnalyticsTracker> analyticsProvider,
      bc.a_2<androidx.lifecycle.l0_2.b_2> lifecycleFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
  }

  public static qb.b_2<PriceChartDialogFragment> create(
      bc.a_2<AnalyticsTracker> analyticsProvider,
      bc.a_2<androidx.lifecycle.l0_2.b_2> lifecycleFactoryProvider) {
    return new PriceChartDialogFragment_MembersInjector(analyticsProvider, lifecycleFactoryProvider);
  }

  /**
   * Casts without a check, so any other object type throws ClassCastException.
   */
  public void injectMembers(java.lang.Object instance) {
    injectFields((PriceChartDialogFragment) instance);
  }

  /**
   * Each call runs get() on both providers again and replaces any values set earlier.
   */
  public void injectFields(PriceChartDialogFragment instance) {
    PriceChartDialogFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    PriceChartDialogFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
  }

  public static void setAnalytics(PriceChartDialogFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes vmFactory directly, so that field cannot be private while this static setter exists.
   */
  public static void setLifecycleFactory(PriceChartDialogFragment instance,
      androidx.lifecycle.l0_2.b_2 lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }
}
