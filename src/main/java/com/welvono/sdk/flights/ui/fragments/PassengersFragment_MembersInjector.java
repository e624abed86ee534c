package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

/**
 * Fills the analytics and vmFactory fields of an existing PassengersFragment from the providers
 * held here.
 */
public final class PassengersFragment_MembersInjector implements qb.b_2<PassengersFragment> {
  private final bc.a_2<AnalyticsTracker> analyticsProvider;

  private final bc.a_2<androidx.lifecycle.l0_2.b_2> lifecycleFactoryProvider;

  public PassengersFragment_MembersInjector(bc.a_2<AnalyticsTracker> analyticsProvider,
      bc.a_2<androidx.lifecycle.l0_2.b_2> lifecycleFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
  }

  public static qb.b_2<PassengersFragment> create(
      bc.a_2<AnalyticsTracker> analyticsProvider,
      bc.a_2<androidx.lifecycle.l0_2.b_2> lifecycleFactoryProvider) {
    return new PassengersFragment_MembersInjector(analyticsProvider, lifecycleFactoryProvider);
  }

  /**
   * Casts without a check, so any other object type throws ClassCastException.
   */
  public void injectMembers(java.lang.Object instance) {
    injectFields((PassengersFragment) instance);
  }

  /**
   * Each call runs get() on both providers again and replaces any values set earlier.
   */
  public void injectFields(PassengersFragment instance) {
    PassengersFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    PassengersFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
  }

  public static void setAnalytics(PassengersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setLifecycleFactory(PassengersFragment instance,
      androidx.lifecycle.l0_2.b_2 lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }
}
