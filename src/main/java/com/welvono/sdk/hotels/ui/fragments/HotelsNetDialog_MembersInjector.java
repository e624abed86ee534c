/*
 * Injects five dependencies into an existing HotelsNetDialog. Each comes from a Provider kept in a
 * final field: HotelsLocalApi, AnalyticsTracker, CommonPreferences, a MutableStateFlow of String
 * and a ViewModelProvider.Factory. injectMembers simply calls injectFields, which fetches them in
 * that order and passes each to a static setter that writes the dialog field directly. The flow
 * goes into the field called locale rather than one named after the query.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;
import dagger.MembersInjector;
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HotelsNetDialog_MembersInjector implements MembersInjector<HotelsNetDialog> {
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<CommonPreferences> prefs;

  /**
   * Kept as a provider of the flow itself, so each injection gets whatever flow the binding
   * supplies.
   */
  private final Provider<MutableStateFlow<String>> queryFlow;

  private final Provider<Factory> viewModelFactory;

  public HotelsNetDialog_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<MutableStateFlow<String>> queryFlow, Provider<Factory> viewModelFactory) {
    this.hotelsApi = hotelsApi;
    this.analytics = analytics;
    this.prefs = prefs;
    this.queryFlow = queryFlow;
    this.viewModelFactory = viewModelFactory;
  }

  public static void setHotelsApi(HotelsNetDialog instance, HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<HotelsNetDialog> create(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<MutableStateFlow<String>> queryFlow, Provider<Factory> viewModelFactory) {
    return new HotelsNetDialog_MembersInjector(hotelsApi, analytics, prefs, queryFlow, viewModelFactory);
  }

  @Override
  public void injectMembers(HotelsNetDialog instance) {
    injectFields(instance);
  }

  /**
   * No value is cached between calls, so injecting two dialogs calls each provider twice. A throw
   * midway leaves the later fields unset.
   */
  public void injectFields(HotelsNetDialog instance) {
    setHotelsApi(instance, hotelsApi.get());
    setAnalytics(instance, analytics.get());
    setPrefs(instance, prefs.get());
    setQueryFlow(instance, queryFlow.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setAnalytics(HotelsNetDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setPrefs(HotelsNetDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  @LocaleQualifier
  public static void setQueryFlow(HotelsNetDialog instance, MutableStateFlow<String> queryFlow) {
    // The dialog receives the mutable flow object, so it can both read and set its value.
    instance.locale = queryFlow;
  }

  public static void setViewModelFactory(HotelsNetDialog instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
