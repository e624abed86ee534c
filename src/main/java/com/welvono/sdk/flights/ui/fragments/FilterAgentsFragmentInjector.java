/*
 * Injects four dependencies into a FilterAgentsFragment: an analytics tracker, common preferences,
 * a MutableStateFlow<String> and a ViewModelProvider.Factory. The constructor and create only hold
 * the providers. Each injectMembers call goes through injectFields, which reads every provider
 * once and passes the result to a matching static setter, in the order analytics, preferences,
 * flow, factory.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterAgentsFragmentInjector implements MembersInjector<FilterAgentsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * The flow from this provider is stored by setSearchQuery in the fragment's locale field.
   */
  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterAgentsFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterAgentsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterAgentsFragmentInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  public void injectMembers(FilterAgentsFragment o) {
    injectFields((FilterAgentsFragment) o);
  }

  public void injectFields(FilterAgentsFragment instance) {
    // The providers are queried in this order at injection time; an exception from one leaves the
    // earlier fields set and the later ones at their old values.
    setAnalytics(instance, analyticsProvider.get());
    setCommonPrefs(instance, prefsProvider.get());
    setSearchQuery(instance, searchQueryProvider.get());
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void setAnalytics(FilterAgentsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setCommonPrefs(FilterAgentsFragment instance, CommonPreferences commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  @LocaleQualifier
  public static void setSearchQuery(FilterAgentsFragment instance,
      MutableStateFlow<String> locale) {
    instance.locale = locale;
  }

  public static void setViewModelFactory(FilterAgentsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
