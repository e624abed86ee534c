/*
 * Completes a HotelAgenciesDialog that already exists by writing five dependencies into its
 * fields: a HotelsLocalApi, an AnalyticsTracker, CommonPreferences, a MutableStateFlow of String
 * and a ViewModelProvider.Factory. Each arrives as a Provider kept in a final field, supplied
 * through the constructor or the create factory. injectMembers hands off to injectFields, which
 * calls each provider once, in a fixed order, and passes each value to a static setter that
 * assigns it. The string flow lands in the dialog's field named locale, not in one named after the
 * query.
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

public final class HotelAgenciesDialog_MembersInjector implements MembersInjector<HotelAgenciesDialog> {
  /**
   * Providers rather than values are kept, so each injection fetches results anew, as far as the
   * binding allows.
   */
  private final Provider<HotelsLocalApi> hotelsApi;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<CommonPreferences> prefs;

  private final Provider<MutableStateFlow<String>> queryFlow;

  private final Provider<Factory> viewModelFactory;

  public HotelAgenciesDialog_MembersInjector(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<MutableStateFlow<String>> queryFlow, Provider<Factory> viewModelFactory) {
    this.hotelsApi = hotelsApi;
    this.analytics = analytics;
    this.prefs = prefs;
    this.queryFlow = queryFlow;
    this.viewModelFactory = viewModelFactory;
  }

  public static void setHotelsApi(HotelAgenciesDialog instance, HotelsLocalApi hotelsApi) {
    instance.hotelsLocalApi = hotelsApi;
  }

  public static MembersInjector<HotelAgenciesDialog> create(Provider<HotelsLocalApi> hotelsApi,
      Provider<AnalyticsTracker> analytics, Provider<CommonPreferences> prefs,
      Provider<MutableStateFlow<String>> queryFlow, Provider<Factory> viewModelFactory) {
    return new HotelAgenciesDialog_MembersInjector(hotelsApi, analytics, prefs, queryFlow, viewModelFactory);
  }

  @Override
  public void injectMembers(HotelAgenciesDialog instance) {
    injectFields(instance);
  }

  /**
   * Each get runs just before its assignment, so a provider that throws leaves the earlier fields
   * set and the later ones unset.
   */
  public void injectFields(HotelAgenciesDialog instance) {
    setHotelsApi(instance, hotelsApi.get());
    setAnalytics(instance, analytics.get());
    setPrefs(instance, prefs.get());
    setQueryFlow(instance, queryFlow.get());
    setViewModelFactory(instance, viewModelFactory.get());
  }

  public static void setAnalytics(HotelAgenciesDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void setPrefs(HotelAgenciesDialog instance, CommonPreferences prefs) {
    instance.commonPrefs = prefs;
  }

  @LocaleQualifier
  public static void setQueryFlow(HotelAgenciesDialog instance,
      MutableStateFlow<String> queryFlow) {
    // The flow object itself is stored, not its current value, so later emissions are visible
    // through locale.
    instance.locale = queryFlow;
  }

  public static void setViewModelFactory(HotelAgenciesDialog instance, Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
