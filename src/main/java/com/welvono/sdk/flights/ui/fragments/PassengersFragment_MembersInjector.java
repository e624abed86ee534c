/*
 * Injects the analytics tracker and ViewModelProvider.Factory into a PassengersFragment. The
 * providers are stored at construction and only read when injectMembers runs injectFields for a
 * specific fragment. Each value is written by a static single-assignment setter, analytics first,
 * then the factory.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class PassengersFragment_MembersInjector implements dagger.MembersInjector<PassengersFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;

  public PassengersFragment_MembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
  }

  /**
   * Provider order must match the constructor; both are generic providers of different types, so a
   * swap would fail to compile.
   */
  public static dagger.MembersInjector<PassengersFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    return new PassengersFragment_MembersInjector(analyticsProvider, lifecycleFactoryProvider);
  }

  public void injectMembers(PassengersFragment instance) {
    injectFields((PassengersFragment) instance);
  }

  /**
   * One get() per provider for each fragment injected, so whether fragments share instances
   * depends on the bindings' scopes.
   */
  public void injectFields(PassengersFragment instance) {
    PassengersFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    PassengersFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
  }

  /**
   * No null check; whatever the provider returns is assigned directly to the fragment field.
   */
  public static void setAnalytics(PassengersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setLifecycleFactory(PassengersFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }
}
