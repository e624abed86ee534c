/*
 * Sets the analytics tracker and ViewModel factory on an InfoFragment through Dagger's
 * MembersInjector contract. The injector holds one provider for each of the two fields.
 * injectMembers calls injectFields, which takes one value from each provider and writes it into
 * the fragment through a static setter for that field.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoFragmentMembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InfoFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectFields(instance);
  }

  /**
   * Analytics is set before vmFactory; if a provider's get throws, every field after it keeps its
   * previous value.
   */
  public void injectFields(InfoFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(InfoFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes InfoFragment's field directly, so that field must stay visible within this package.
   */
  public static void injectViewModelFactory(InfoFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
