/*
 * Sets the analytics tracker and ViewModel factory on a CurrenciesFragment through Dagger's
 * MembersInjector contract. Each field has its own provider. injectMembers delegates to
 * injectFields, which asks each provider for a value in turn and passes it to the matching static
 * setter, and that setter writes the fragment field directly.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CurrenciesFragmentMembersInjector implements MembersInjector<CurrenciesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CurrenciesFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrenciesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrenciesFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrenciesFragment instance) {
    injectFields(instance);
  }

  /**
   * The providers are asked in this order, analytics first, on every call, so injecting the same
   * fragment again replaces both fields with fresh provider results.
   */
  public void injectFields(CurrenciesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(CurrenciesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Direct assignment means vmFactory must stay visible within this package, or this setter no
   * longer compiles.
   */
  public static void injectViewModelFactory(CurrenciesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
