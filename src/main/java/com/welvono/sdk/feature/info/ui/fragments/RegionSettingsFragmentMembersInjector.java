/*
 * Sets the analytics tracker and ViewModel factory on a RegionSettingsFragment through Dagger's
 * MembersInjector contract. The injector stores one provider per field. injectMembers forwards to
 * injectFields, which takes a value from each provider in turn and writes it into the fragment
 * through a static setter that assigns the field directly.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegionSettingsFragmentMembersInjector implements MembersInjector<RegionSettingsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegionSettingsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegionSettingsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegionSettingsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegionSettingsFragment instance) {
    injectFields(instance);
  }

  /**
   * The order is analytics, then factory; if the factory provider fails, the fragment is left with
   * a tracker but an unchanged vmFactory.
   */
  public void injectFields(RegionSettingsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(RegionSettingsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Direct field assignment ties this setter to RegionSettingsFragment's vmFactory staying visible
   * within this package.
   */
  public static void injectViewModelFactory(RegionSettingsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
