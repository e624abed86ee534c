/*
 * Sets up a FilterAirlinesFragment with an AnalyticsTracker, CommonPreferences, a
 * MutableStateFlow<String> and a ViewModelProvider.Factory. Providers come in through the
 * constructor or create and are left unresolved until injectMembers calls injectFields. That
 * method gets one value from each provider and writes it with the static setter of the same name,
 * analytics first and the view-model factory last.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterAirlinesFragmentInjector implements MembersInjector<FilterAirlinesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * Whatever this provider returns is assigned to the fragment's locale field, through
   * setSearchQuery.
   */
  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterAirlinesFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterAirlinesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterAirlinesFragmentInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  public void injectMembers(FilterAirlinesFragment o) {
    injectFields((FilterAirlinesFragment) o);
  }

  /**
   * Each provider is called once per injection, in this order; if prefsProvider.get() fails,
   * analytics is already set while commonPrefs, locale and vmFactory stay unchanged.
   */
  public void injectFields(FilterAirlinesFragment instance) {
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setSearchQuery(instance, searchQueryProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void setAnalytics(FilterAirlinesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Static, so a caller can place preferences on a fragment without building the injector; the
   * direct write needs a non-private field.
   */
  public static void setCommonPrefs(FilterAirlinesFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  @LocaleQualifier
  public static void setSearchQuery(FilterAirlinesFragment instance,
      MutableStateFlow<String> locale) {
    instance.locale = locale;
  }

  public static void setViewModelFactory(FilterAirlinesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
