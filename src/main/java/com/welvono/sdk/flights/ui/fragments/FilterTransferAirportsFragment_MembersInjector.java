/*
 * Fills the dependency fields of a FilterTransferAirportsFragment from four Dagger providers:
 * analytics tracker, common preferences, a string MutableStateFlow and a
 * ViewModelProvider.Factory. The providers are captured once, through the constructor or create,
 * and nothing else happens until injectMembers is called with a fragment. That call runs
 * injectFields, which asks each provider for a value and hands it to a matching static setter.
 * Each setter is a single field assignment on the fragment.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

public final class FilterTransferAirportsFragment_MembersInjector implements dagger.MembersInjector<FilterTransferAirportsFragment> {
  /**
   * The providers are only read inside injectFields, so one injector can fill any number of
   * fragments. Each gets whatever its provider returns at that moment, which may or may not be a
   * shared instance depending on how the binding is scoped.
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> flowProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;

  public FilterTransferAirportsFragment_MembersInjector(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> flowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; a caller that swaps two providers of
   * the same type gets no compile error.
   */
  public static dagger.MembersInjector<FilterTransferAirportsFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> flowProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider) {
    return new FilterTransferAirportsFragment_MembersInjector(analyticsProvider, prefsProvider, flowProvider, lifecycleFactoryProvider);
  }

  /**
   * Entry point required by dagger.MembersInjector; all the work is in injectFields.
   */
  public void injectMembers(FilterTransferAirportsFragment instance) {
    injectFields((FilterTransferAirportsFragment) instance);
  }

  /**
   * Fields are filled in a fixed order: analytics, preferences, locale flow, then ViewModel
   * factory. Each get() call is made just before its setter, so a provider that throws leaves the
   * earlier fields set and the later ones unset.
   */
  public void injectFields(FilterTransferAirportsFragment instance) {
    FilterTransferAirportsFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    FilterTransferAirportsFragment_MembersInjector.setCommonPrefs(instance, prefsProvider.get());
    FilterTransferAirportsFragment_MembersInjector.setFlow(instance, flowProvider.get());
    FilterTransferAirportsFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
  }

  /**
   * The setters are public static plain assignments with no null check, so a null from a provider
   * is stored as is. The fragment fields must be visible within this package for these writes to
   * compile.
   */
  public static void setAnalytics(FilterTransferAirportsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(FilterTransferAirportsFragment instance,
      CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  @LocaleQualifier
  public static void setFlow(FilterTransferAirportsFragment instance,
      kotlinx.coroutines.flow.MutableStateFlow<String> flow) {
    instance.locale = flow;
  }

  public static void setLifecycleFactory(FilterTransferAirportsFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }
}
