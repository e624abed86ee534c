/*
 * Sets the analytics tracker and ViewModel factory on a PriceDisplayFragment through Dagger's
 * MembersInjector contract. The two providers are held for the injector's lifetime. injectMembers
 * hands the fragment to injectFields, which pulls one value from each provider and stores it
 * through that field's static setter by direct assignment.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PriceDisplayFragmentMembersInjector implements MembersInjector<PriceDisplayFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PriceDisplayFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriceDisplayFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriceDisplayFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriceDisplayFragment instance) {
    injectFields(instance);
  }

  /**
   * Both providers are queried on every call, analytics first, so a second injection overwrites
   * both fields with whatever the providers return then.
   */
  public void injectFields(PriceDisplayFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(PriceDisplayFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Because this assigns the field directly, PriceDisplayFragment's vmFactory must remain visible
   * within this package.
   */
  public static void injectViewModelFactory(PriceDisplayFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
