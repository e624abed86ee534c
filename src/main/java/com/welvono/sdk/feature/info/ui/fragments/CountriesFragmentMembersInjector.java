/*
 * Sets two fields on a CountriesFragment through Dagger's MembersInjector contract: the analytics
 * tracker and the ViewModel factory. The injector keeps one provider per field. injectMembers
 * passes the fragment to injectFields, which takes a value from each provider and hands it to a
 * static setter that writes the fragment field directly.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountriesFragmentMembersInjector implements MembersInjector<CountriesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CountriesFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountriesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountriesFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountriesFragment instance) {
    injectFields(instance);
  }

  /**
   * Analytics is set before the factory, so if the factory provider throws, the tracker is already
   * assigned and vmFactory is left as it was.
   */
  public void injectFields(CountriesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(CountriesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the field directly, so CountriesFragment and this injector must share a package.
   */
  public static void injectViewModelFactory(CountriesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
