/*
 * Fills the dependency fields of a FiltersFragment from four Dagger providers: analytics tracker,
 * ViewModelProvider.Factory, common preferences and a string MutableStateFlow. The constructor and
 * create only store the providers. A later injectMembers call goes through injectFields, which
 * reads each provider once per fragment and passes the value to a static setter that assigns one
 * field. Unlike the transfer-airports injector, the ViewModel factory is taken second here and set
 * before the preferences.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

public final class FiltersFragment_MembersInjector implements dagger.MembersInjector<FiltersFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> flowProvider;

  public FiltersFragment_MembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> flowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.lifecycleFactoryProvider = lifecycleFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  public static dagger.MembersInjector<FiltersFragment> create(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> lifecycleFactoryProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> flowProvider) {
    // Argument order must match the constructor: analytics, factory, preferences, flow.
    return new FiltersFragment_MembersInjector(analyticsProvider, lifecycleFactoryProvider, prefsProvider, flowProvider);
  }

  public void injectMembers(FiltersFragment instance) {
    injectFields((FiltersFragment) instance);
  }

  /**
   * Runs the four setters in declaration order; if a provider throws, the fields set before it
   * stay set.
   */
  public void injectFields(FiltersFragment instance) {
    FiltersFragment_MembersInjector.setAnalytics(instance, analyticsProvider.get());
    FiltersFragment_MembersInjector.setLifecycleFactory(instance, lifecycleFactoryProvider.get());
    FiltersFragment_MembersInjector.setCommonPrefs(instance, prefsProvider.get());
    FiltersFragment_MembersInjector.setFlow(instance, flowProvider.get());
  }

  public static void setAnalytics(FiltersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setLifecycleFactory(FiltersFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory lifecycleFactory) {
    instance.vmFactory = lifecycleFactory;
  }

  public static void setCommonPrefs(FiltersFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The qualifier sits on the setter rather than on a field, so the setter tells Dagger which
   * MutableStateFlow<String> binding supplies the value. The setter itself is a plain assignment
   * with no null check.
   */
  @LocaleQualifier
  public static void setFlow(FiltersFragment instance, kotlinx.coroutines.flow.MutableStateFlow<String> flow) {
    instance.locale = flow;
  }
}
